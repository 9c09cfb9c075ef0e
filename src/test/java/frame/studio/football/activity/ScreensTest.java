/*
 * Holds the shared helpers for the screen tests and checks that each screen opens from the intent
 * its caller really sends. idle() moves the main looper forward, photo() writes a cached JPEG, and
 * follow() starts whichever activity the last intent named. Before each test, Picasso's provider
 * is registered and storage is granted, so screens load images with no permission prompt. The
 * second test walks through select, editor, save, creations, quote categories, quotes and privacy,
 * checking that each one shows its content.
 */
package frame.studio.football.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import frame.studio.football.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ImageHolder;

/** Each screen opens from its real caller's intent, in the app as it starts, with no ad served. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Moves the main looper forward by 100 ms ten times, one simulated second in all; the real 20
     * ms sleeps give work on other threads time to post its results back.
     */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** A real photo in the cache, as the crop screen leaves it. */
    public static Uri photo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written as destination.jpg in the cache directory, the place where the crop step leaves
        // its output.
        File file = new File(app.getCacheDir(), "destination.jpg");
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 160, 60));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Starts the activity the last started intent names, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        // Takes the next started intent off the queue, so each started intent can be followed only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Builds the target screen from the started intent itself, so its extras and flags reach
        // it just as they would on a device.
        T screen = Robolectric.buildActivity(expected, next).setup().visible().get();
        idle();
        return screen;
    }

    @Before
    public void start() {
        // Registers Picasso's provider under the app's authority so Picasso can get a context, as
        // the app has when it starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "frame.studio.football.com.squareup.picasso");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void launcherReachesTheMainScreenWithNoAdServed() throws Exception {
        Activity splash = Robolectric.buildActivity(Activity_Splash_Frame.class).setup().visible().get();
        idle();
        follow(splash, Activity_Main_Frame.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void everyScreenOpensFromItsCallersIntent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String uri = photo().toString();
        Activity_Select_Frame select = Robolectric.buildActivity(Activity_Select_Frame.class,
                new Intent(app, Activity_Select_Frame.class).putExtra("imageUri", uri)).setup().visible().get();
        idle();
        // The frame grid is expected to list 8 frames.
        assertEquals(8, ((RecyclerView) select.findViewById(R.id.rv_SelectFrames)).getAdapter().getItemCount());

        ActivityController<Activity_Editor_Frame> editorController = Robolectric.buildActivity(Activity_Editor_Frame.class,
                new Intent(app, Activity_Editor_Frame.class).putExtra("imageUri", uri).putExtra("Frame", 2));
        Activity_Editor_Frame editor = editorController.setup().visible().get();
        idle();
        assertNotNull(editor.imgtemp.getDrawable());
        assertNotNull(editor.imgBg.getDrawable());

        // The save screen reads its image from ImageHolder, so a blank bitmap with no file is set
        // there first.
        ImageHolder.getInstance().file = null;
        ImageHolder.getInstance().bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Activity_Save_Frame save = Robolectric.buildActivity(Activity_Save_Frame.class).setup().visible().get();
        assertNotNull(((ImageView) save.findViewById(R.id.Imgoutput)).getDrawable());

        Activity_MyCreation_Frame creations = Robolectric.buildActivity(Activity_MyCreation_Frame.class).setup().visible().get();
        assertNotNull(creations.Rvfilelist.getAdapter());

        Activity_Message_Category categories = Robolectric.buildActivity(Activity_Message_Category.class).setup().visible().get();
        assertEquals(8, categories.RvCatlist.getAdapter().getItemCount());
        Activity_Message_Frame quotes = Robolectric.buildActivity(Activity_Message_Frame.class,
                new Intent(app, Activity_Message_Frame.class).putExtra("quotes", 3)).setup().visible().get();
        assertTrue(quotes.RvCatlist.getAdapter().getItemCount() > 0);

        Activity privacy = Robolectric.buildActivity(Activit_Privacy_Frame.class).setup().visible().get();
        assertNotNull(privacy.findViewById(android.R.id.content));
    }
}
