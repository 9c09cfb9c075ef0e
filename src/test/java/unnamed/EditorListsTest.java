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
    static class Host extends ContextWrapper implements xu3.a, bv3.a, zu3.a {
        String tapped = "";

        Host() {
            super(RuntimeEnvironment.getApplication());
        }

        public void b(int position) {
            tapped += "font " + position + ";";
        }

        public void d(int position) {
            tapped += "shape " + position + ";";
        }

        public void c(int position) {
            tapped += "colour " + position + ";";
        }
    }

    @Test
    public void listsShowTheAssetsInTheirOwnFontsAndColoursAndReportTheTappedRow() {
        Host host = new Host();
        FrameLayout parent = new FrameLayout(host);
        String[] fonts = iw3.a().a(host);
        Arrays.sort(fonts);
        assertEquals("[DejaVuSans-ExtraLight.ttf, DejaVuSansMono.ttf, DejaVuSerif-Italic.ttf]", Arrays.toString(fonts));

        xu3 fontList = new xu3(host, fonts);
        xu3.FontViewHolder light = fontList.createViewHolder(parent, 0);
        xu3.FontViewHolder mono = fontList.createViewHolder(parent, 0);
        fontList.bindViewHolder(light, 0);
        fontList.bindViewHolder(mono, 1);
        assertEquals("DejaVuSansMono.ttf", mono.fontName.getText().toString());
        // Drawn in their own fonts, the two rows measure the same letters differently.
        assertNotEquals(light.fontName.getPaint().measureText("iiii"), mono.fontName.getPaint().measureText("iiii"), 0.5f);
        mono.itemView.performClick();

        bv3 shapeList = new bv3(host, new int[]{android.R.drawable.star_on, android.R.drawable.star_off});
        bv3.ShapeViewHolder shape = shapeList.createViewHolder(parent, 0);
        shapeList.bindViewHolder(shape, 1);
        shape.itemView.performClick();

        zu3 colourList = new zu3(host, iw3.c);
        zu3.ColorViewHolder colour = colourList.createViewHolder(parent, 0);
        colourList.bindViewHolder(colour, 3);
        assertEquals(iw3.c[3], ((ColorDrawable) colour.swatch.getBackground()).getColor());
        colour.itemView.performClick();
        assertEquals("font 1;shape 1;colour 3;", host.tapped);

        iw3.a().b(host);
        assertEquals(3, iw3.a().b.length);
        assertEquals(48, ((BitmapDrawable) iw3.a().b[0]).getBitmap().getWidth());
    }
}
