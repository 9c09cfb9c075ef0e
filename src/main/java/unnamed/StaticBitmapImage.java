/*
 * Wraps one bitmap reference with its quality and dimensions; the image's byte size is taken from
 * the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * A single decoded bitmap; it keeps its own reference to the bitmap, so the caller may close the
 * one it passed in.
 */
public class StaticBitmapImage extends DecodedImage {
    public final ManagedReference<Bitmap> bitmapRef;
    public final ImageQuality quality;
    public final int width;
    public final int height;

    public StaticBitmapImage(ManagedReference<Bitmap> bitmapRef, ImageQuality quality, int width, int height) {
        // cloneReference gives this image its own reference, separate from the caller's.
        this.bitmapRef = bitmapRef.cloneReference();
        this.quality = quality;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getSizeInBytes() {
        // The byte count comes from the bitmap itself, not from the width and height fields.
        return bitmapRef.get().getByteCount();
    }
}
