package unnamed;

/**
 * Makes a T from its serialized form.
 */
public interface Parser<T> {
}
