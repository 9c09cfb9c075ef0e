/*
 * Constants plus a mapper from exceptions to them; the private constructor blocks instances.
 */
package unnamed;

import java.io.IOException;

/**
 * The error codes an ad request fails with.
 */
public final class ErrorCodes {
    public static final int INTERNAL_ERROR = 0;
    public static final int INVALID_REQUEST = 1;
    public static final int NETWORK_ERROR = 2;

    private ErrorCodes() {
    }

    /** A bad argument is an invalid request, an I/O failure a network error, anything else internal. */
    public static int fromThrowable(Throwable error) {
        // Checked in this order by type; NumberFormatException, a subclass, maps to 1 and
        // FileNotFoundException, an IOException, maps to 2.
        if (error instanceof IllegalArgumentException) {
            return INVALID_REQUEST;
        }
        if (error instanceof IOException) {
            return NETWORK_ERROR;
        }
        // A null error fails both instanceof checks and yields 0.
        return INTERNAL_ERROR;
    }
}
