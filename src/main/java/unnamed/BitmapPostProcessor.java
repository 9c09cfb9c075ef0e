/*
 * process returns nothing, so its changes must land in the bitmap passed in.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Changes a decoded bitmap in place.
 */
public interface BitmapPostProcessor {
    /** Whether the bitmap must hold transparency while processed. */
    boolean requiresAlpha();

    void process(Bitmap bitmap);
}
