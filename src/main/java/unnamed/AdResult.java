package unnamed;

/**
 * The outcome of an ad load, handed to the request's listener.
 */
public interface AdResult {
}
