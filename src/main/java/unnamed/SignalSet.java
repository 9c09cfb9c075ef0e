package unnamed;

/**
 * The signals collected for an ad request.
 */
public class SignalSet {
}
