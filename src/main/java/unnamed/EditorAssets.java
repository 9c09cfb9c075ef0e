/*
 * A process-wide singleton, made lazily under the class lock, that lists font file names on
 * request and decodes the sticker images into drawables when asked. Fonts are listed again on
 * every call, while stickers are decoded once per loadStickers call and kept in the public array
 * until the next successful load.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

/**
 * The editor's data: the font files under assets/fonts, the sticker images under
 * assets/stickers, and the colours of the colour list.
 */
public class EditorAssets {
    public static final int[] COLORS = {
            0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548
    };
    private static EditorAssets instance;

    /** The sticker drawables; empty until loadStickers(Context) has read them. */
    public Drawable[] stickers = new Drawable[0];

    /**
     * synchronized, so two threads that race on first use still share one instance.
     */
    public static synchronized EditorAssets getInstance() {
        if (instance == null) {
            instance = new EditorAssets();
        }
        return instance;
    }

    /** The file names under assets/fonts (empty if the folder cannot be read). */
    public String[] getFontNames(Context context) {
        try {
            // list returns names relative to fonts, so callers add the fonts/ prefix to open one,
            // as FontListAdapter does.
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    /**
     * Fills stickers with one drawable per image under assets/stickers; on a read error stickers
     * stays as it was.
     */
    public void loadStickers(Context context) {
        try {
            String[] names = context.getAssets().list("stickers");
            // Decoded into a separate array that replaces stickers only after the loop ends; that
            // order keeps the old array when any image fails to open.
            Drawable[] drawables = new Drawable[names.length];
            for (int i = 0; i < names.length; i++) {
                // try-with-resources closes each stream even when decoding throws.
                try (InputStream in = context.getAssets().open("stickers/" + names[i])) {
                    drawables[i] = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
                }
            }
            stickers = drawables;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
