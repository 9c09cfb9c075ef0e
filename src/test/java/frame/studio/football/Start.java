/*
 * Walks the app from its launcher intent through each activity it starts, building every screen
 * with the intent that started it and saving a full-window PNG once the main looper settles. The
 * loop stops at the main screen, or at the first screen that starts nothing, so it never builds
 * past either. Each saved file is named after the screen's simple class name, so a second visit to
 * the same screen overwrites the earlier shot.
 */
package frame.studio.football;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import frame.studio.football.activity.ScreensTest;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest's launcher activity, after the content providers
 * Android creates at process start; follows each screen it opens until the main screen shows, and
 * writes a PNG of each under target/. Not part of the test run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void launch() throws Exception {
        // Registered before any activity exists, as Android does at process start, so screens that
        // reach Picasso find its provider already created.
        Robolectric.setupContentProvider(PicassoProvider.class, "frame.studio.football.com.squareup.picasso");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("frame.studio.football");
        // The launch intent's component names the launcher activity, and building with that same
        // intent gives the activity exactly what the home screen would send.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().visible().get();
        while (true) {
            // Idling first lets posted work run, so both the shot and the next started intent
            // reflect the settled screen.
            ScreensTest.idle();
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; createBitmap throws if either side
            // is zero, so the view must already be visible and measured.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            String name = "target/" + screen.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(name)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Showing " + screen.getClass().getSimpleName() + ", written to " + name);
            // Takes an intent this screen started, or null when it started none.
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The name check comes first, so the walk ends at the main screen even if that screen
            // has already started another.
            if (screen.getClass().getSimpleName().equals("Activity_Main_Frame") || next == null) {
                return;
            }
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().visible().get();
        }
    }
}
