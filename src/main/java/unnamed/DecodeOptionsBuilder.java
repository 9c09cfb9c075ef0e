/*
 * Plain mutable settings with public fields, set directly before a DecodeOptions is built from
 * them.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The settings a DecodeOptions copies; a new builder holds the defaults: minDecodeSize 100,
 * ARGB_8888, no custom decoder, every flag off.
 */
public class DecodeOptionsBuilder {
    public int minDecodeSize = 100;
    public boolean decodeAllFrames;
    public boolean decodePreviewFrame;
    public boolean useLastFrame;
    public boolean forceStaticImage;
    /**
     * ARGB_8888 keeps an alpha channel and takes four bytes per pixel.
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public ImageDecoderStrategy customDecoder;
    public boolean useMediaStore;
}
