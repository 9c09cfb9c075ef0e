/*
 * Holds an error message and its numeric code as one immutable pair, both set in the constructor.
 */
package unnamed;

/**
 * An error sent to a remote listener: its message and its ErrorCodes code.
 */
public final class RemoteErrorInfo {
    public final String message;
    public final int code;

    public RemoteErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
