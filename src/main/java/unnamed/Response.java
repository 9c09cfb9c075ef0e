package unnamed;

/**
 * A response received for a request.
 */
public class Response {
}
