/*
 * Checks that the paint screen can be started from outside the app by component name, and that its
 * seek bar bends the drawn text up or down. drawAt sets the bar, lays the custom view out at 640
 * by 640, and renders it into a bitmap. edge then scans column ranges of that bitmap for the
 * highest or lowest black pixel. Comparing the middle columns against the outer ones tells an
 * upward arc from a downward one.
 */
package frame.studio.football.activity;

import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.SeekBar;

import frame.studio.football.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaintFrameTest {

    /** Topmost (up) or bottommost (down) black text pixel in the columns [from, to). */
    private static int edge(Bitmap bm, int from, int to, boolean up) {
        // Starts at a value that any real pixel row beats, so a range with no black pixel returns
        // MAX_VALUE when scanning up and -1 when scanning down.
        int best = up ? Integer.MAX_VALUE : -1;
        for (int x = from; x < to; x++) {
            for (int y = 0; y < bm.getHeight(); y++) {
                if (bm.getPixel(x, y) == Color.BLACK) {
                    best = up ? Math.min(best, y) : Math.max(best, y);
                }
            }
        }
        return best;
    }

    private static Bitmap drawAt(Activity_Paint_Frame screen, int progress) {
        SeekBar bar = screen.findViewById(R.id.seekBar);
        bar.setProgress(progress);
        // 1 << 30 is View.MeasureSpec.EXACTLY, so the view is forced to exactly 640 by 640 before
        // layout and drawing.
        screen.myView.measure(640 | (1 << 30), 640 | (1 << 30));
        screen.myView.layout(0, 0, 640, 640);
        Bitmap bm = Bitmap.createBitmap(640, 640, Bitmap.Config.ARGB_8888);
        screen.myView.draw(new Canvas(bm));
        return bm;
    }

    @Test
    public void startedByNameTheBarBendsTheTextUpOrDown() throws Exception {
        ComponentName name = ComponentName.unflattenFromString("frame.studio.football/.activity.Activity_Paint_Frame");
        // An exported activity can be started by other apps through its component name alone,
        // which is what the intent below does.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(name, 0).exported);
        Activity_Paint_Frame screen = Robolectric.buildActivity(Activity_Paint_Frame.class, new Intent().setComponent(name)).setup().get();
        // A progress above 360 is expected to bend upward: the top of the middle columns 300 to
        // 340 must sit higher than the outer columns, and more than 40 pixels above the text's
        // lowest point.
        Bitmap up = drawAt(screen, 360 + 120);
        assertTrue("middle of an upward arc is highest", edge(up, 300, 340, true) < edge(up, 0, 640, false) - 40);
        assertTrue(edge(up, 300, 340, true) < Math.min(edge(up, 0, 200, true), edge(up, 440, 640, true)));
        // A progress below 360 bends the other way, so the middle columns must reach lower than
        // both outer ranges.
        Bitmap down = drawAt(screen, 360 - 120);
        assertTrue("middle of a downward arc is lowest", edge(down, 300, 340, false) > Math.max(edge(down, 0, 200, false), edge(down, 440, 640, false)));
    }
}
