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
public class iw3 {
    public static final int[] c = {
            0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7,
            0xFF3F51B5, 0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548
    };
    private static iw3 instance;

    /** The sticker drawables; empty until b(Context) has read them. */
    public Drawable[] b = new Drawable[0];

    public static synchronized iw3 a() {
        if (instance == null) {
            instance = new iw3();
        }
        return instance;
    }

    /** The file names under assets/fonts (empty if the folder cannot be read). */
    public String[] a(Context context) {
        try {
            return context.getAssets().list("fonts");
        } catch (IOException e) {
            e.printStackTrace();
            return new String[0];
        }
    }

    /** Fills b with one drawable per image under assets/stickers; on a read error b stays as it was. */
    public void b(Context context) {
        try {
            String[] names = context.getAssets().list("stickers");
            Drawable[] drawables = new Drawable[names.length];
            for (int i = 0; i < names.length; i++) {
                try (InputStream in = context.getAssets().open("stickers/" + names[i])) {
                    drawables[i] = new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in));
                }
            }
            b = drawables;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
