package unnamed;

/**
 * A token passed to constructors that are not meant for general use.
 */
public final class AccessMarker {
}
