/*
 * One method turns encoded bytes, a length, a quality and options into a DecodedImage.
 */
package unnamed;

/**
 * Decodes an encoded image into a decoded one.
 */
public interface ImageDecoderStrategy {
    DecodedImage decode(EncodedImageHolder encodedImage, int length, ImageQuality quality, DecodeOptions options);
}
