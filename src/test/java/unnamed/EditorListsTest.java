/*
 * Drives the editor's font, shape and colour lists through their adapters without a screen: each
 * holder is created and bound by hand, then its row is clicked. Host is both the adapters' context
 * and their click listener, so every tap is appended to one string whose final value checks which
 * list fired, with which row, and in what order. The same test reads font names and stickers from
 * the EditorAssets singleton.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.FrameLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditorListsTest {
    /** Stands where the editor does: the lists call back into their context. */
    static class Host extends ContextWrapper implements FontListAdapter.OnFontClickListener, ShapeListAdapter.OnShapeClickListener, ColorListAdapter.OnColorClickListener {
        /**
         * Starts empty so the final string holds only the taps made in the test, each ending in a
         * semicolon.
         */
        String tapped = "";

        Host() {
            super(RuntimeEnvironment.getApplication());
        }

        public void onFontClick(int position) {
            tapped += "font " + position + ";";
        }

        public void onShapeClick(int position) {
            tapped += "shape " + position + ";";
        }

        public void onColorClick(int position) {
            tapped += "colour " + position + ";";
        }
    }

    @Test
    public void listsShowTheAssetsInTheirOwnFontsAndColoursAndReportTheTappedRow() {
        Host host = new Host();
        FrameLayout parent = new FrameLayout(host);
        String[] fonts = EditorAssets.getInstance().getFontNames(host);
        // Sorted because the asset listing has no fixed order; the expected array then fixes which
        // index is which font.
        Arrays.sort(fonts);
        assertEquals("[DejaVuSans-ExtraLight.ttf, DejaVuSansMono.ttf, DejaVuSerif-Italic.ttf]", Arrays.toString(fonts));

        FontListAdapter fontList = new FontListAdapter(host, fonts);
        // Both holders come from one parent with view type 0; light is bound to index 0 and mono
        // to index 1.
        FontListAdapter.FontViewHolder light = fontList.createViewHolder(parent, 0);
        FontListAdapter.FontViewHolder mono = fontList.createViewHolder(parent, 0);
        fontList.bindViewHolder(light, 0);
        fontList.bindViewHolder(mono, 1);
        assertEquals("DejaVuSansMono.ttf", mono.fontName.getText().toString());
        // Drawn in their own fonts, the two rows measure the same letters differently.
        assertNotEquals(light.fontName.getPaint().measureText("iiii"), mono.fontName.getPaint().measureText("iiii"), 0.5f);
        mono.itemView.performClick();

        // Two platform drawables serve as shapes; binding index 1 should make a click report
        // position 1.
        ShapeListAdapter shapeList = new ShapeListAdapter(host, new int[]{android.R.drawable.star_on, android.R.drawable.star_off});
        ShapeListAdapter.ShapeViewHolder shape = shapeList.createViewHolder(parent, 0);
        shapeList.bindViewHolder(shape, 1);
        shape.itemView.performClick();

        ColorListAdapter colourList = new ColorListAdapter(host, EditorAssets.COLORS);
        ColorListAdapter.ColorViewHolder colour = colourList.createViewHolder(parent, 0);
        colourList.bindViewHolder(colour, 3);
        // The colour is read back from the swatch's background, which must be a ColorDrawable
        // holding the colour at that index.
        assertEquals(EditorAssets.COLORS[3], ((ColorDrawable) colour.swatch.getBackground()).getColor());
        colour.itemView.performClick();
        assertEquals("font 1;shape 1;colour 3;", host.tapped);

        EditorAssets.getInstance().loadStickers(host);
        assertEquals(3, EditorAssets.getInstance().stickers.length);
        assertEquals(48, ((BitmapDrawable) EditorAssets.getInstance().stickers[0]).getBitmap().getWidth());
    }
}
