/*
 * Declares bitmap decoding from an EncodedImageHolder, with a target pixel config, an optional
 * region and a flag for the MediaStore path. decodeWithLength limits how many bytes are read.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Decodes an encoded image into a bitmap reference the caller must close.
 */
public interface PlatformBitmapDecoder {
    ManagedReference<Bitmap> decode(EncodedImageHolder encodedImage, Bitmap.Config config, Rect region, boolean useMediaStore);

    /** Decodes only the first length bytes. */
    ManagedReference<Bitmap> decodeWithLength(EncodedImageHolder encodedImage, Bitmap.Config config, Rect region, int length, boolean useMediaStore);
}
