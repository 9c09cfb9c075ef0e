/*
 * A checked exception, so callers must handle or declare a failed load.
 */
package unnamed;

/**
 * An ad load that failed, with its cause.
 */
public class LoadException extends Exception {
    public LoadException(Throwable cause) {
        super(cause);
    }
}
