/*
 * Unchecked, so decode paths can throw it without declaring it, and the failing encoded image
 * stays attached for whoever catches it.
 */
package unnamed;

/**
 * An image that could not be decoded, with the encoded image it came from.
 */
public class DecodeFailureException extends RuntimeException {
    public final EncodedImageHolder encodedImage;

    public DecodeFailureException(String message, EncodedImageHolder encodedImage) {
        super(message);
        this.encodedImage = encodedImage;
    }
}
