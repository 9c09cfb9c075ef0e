/*
 * Eager singleton whose public fields are set by one screen and read by the next, with no locking;
 * each field keeps its value until it is overwritten.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Hands the image to show from the editor or the creations list to the Save screen: a saved file,
 * or else the editor's captured bitmap.
 */
public final class ImageHolder {
    private static final ImageHolder INSTANCE = new ImageHolder();

    public File file;
    public Bitmap bitmap;
    /** The editor loads its photo through Glide when set, else it decodes it itself. */
    public boolean loadWithGlide;

    public static ImageHolder getInstance() {
        return INSTANCE;
    }
}
