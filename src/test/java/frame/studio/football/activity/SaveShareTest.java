/*
 * Exercises the save screen's buttons: download, share, set as wallpaper, and send to the three
 * named apps. It also covers asking for storage when that permission is denied, and going back to
 * the main screen. open() puts a red 60 by 40 capture, and optionally an already saved file, into
 * the shared ImageHolder before building the screen. That holder is the state the screen reads.
 * freshLibraries and install are static so that other test classes can reuse them.
 */
package frame.studio.football.activity;

import static frame.studio.football.activity.ScreensTest.follow;
import static frame.studio.football.activity.ScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import frame.studio.football.R;

import java.io.File;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImageHolder;

/** The Save screen's buttons, clicked as a user does, with no ad served. */
@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Resets library statics that outlive a test: FileProvider's storage root, ButterKnife's debounce. */
    public static void freshLibraries() {
        // FileProvider keeps its per-authority path roots in this static cache; replacing it makes
        // the next share build its roots again for this test's storage directory.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // ButterKnife turns clicks off until a posted task runs; forcing the flag back on stops a
        // click in one test from blocking clicks in the next.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Installs an app with one activity that takes what filter matches. */
    public static void install(String packageName, IntentFilter filter) throws Exception {
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        // Implicit startActivity only resolves to activities whose filter has CATEGORY_DEFAULT, so
        // it is added here for the caller.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(activity, filter);
    }

    /** The Save screen showing the editor's capture (file null) or a saved creation. */
    private Activity_Save_Frame open(File file) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        freshLibraries();
        Bitmap capture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        capture.eraseColor(Color.RED);
        ImageHolder.getInstance().bitmap = capture;
        ImageHolder.getInstance().file = file;
        Activity_Save_Frame save = Robolectric.buildActivity(Activity_Save_Frame.class).setup().visible().get();
        idle();
        return save;
    }

    private static void click(Activity_Save_Frame save, int id) throws Exception {
        save.findViewById(id).performClick();
        idle();
    }

    @Test
    public void downloadWritesTheShownImageOnceAndHasItScanned() throws Exception {
        Activity_Save_Frame save = open(null);
        click(save, R.id.Sldownload);
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        // The toast names the folder that the image was written to: the app's name under external
        // storage.
        assertEquals("Download Completed at " + folder + "/", ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
        // Reading the centre pixel back as red shows that the file holds the capture that was
        // shown on screen.
        assertEquals(Color.RED, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));

        // Opening the screen again with the saved file should stop a second write, so the folder
        // still holds exactly one image.
        click(open(saved[0]), R.id.Sldownload);
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void shareSendsAContentUriOrAsksForStorage() throws Exception {
        Activity_Save_Frame save = open(null);
        click(save, R.id.Slshare);
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI goes through the app's FileProvider under Share Images/sent/; the
        // generated tempImg file name is cut off before comparing.
        assertEquals("content://frame.studio.football.provider/external/Share%20Images/sent/", shared.toString().replaceAll("tempImg.*", ""));
        // Decoding through the ContentResolver proves the URI points at a readable image and not
        // just a well-formed string.
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(shared)));

        click(save, R.id.Slwallpaper);
        assertEquals("Set As", shadowOf(save).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));

        // With activity checking on, starting an intent that nothing handles throws, so each app
        // button first shows its not-found toast.
        shadowOf(app).checkActivities(true);
        int[] buttons = {R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta};
        String[] names = {"Whatsapp", "Facebook", "Instagram"};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < 3; i++) {
            click(save, buttons[i]);
            assertEquals(names[i] + " App not found.Please intsall it", ShadowToast.getTextOfLatestToast());
            // After the matching app is installed, the same button must send an image intent
            // pinned to that package with a content URI.
            install(packages[i], new IntentFilter(Intent.ACTION_SEND, "image/*"));
            click(save, buttons[i]);
            Intent sent = shadowOf(save).getNextStartedActivity();
            assertEquals(packages[i], sent.getPackage());
            assertEquals("content", ((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        }

        shadowOf(app).checkActivities(false);
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied, every button should make a new permission request and not act; each
        // check compares against the request captured before the click.
        for (int id : new int[]{R.id.Sldownload, R.id.Slshare, R.id.Slwallpaper, R.id.Slwhtsup, R.id.Slfb, R.id.Slinsta}) {
            Object asked = shadowOf(save).getLastRequestedPermission();
            click(save, id);
            assertNotSame(asked, shadowOf(save).getLastRequestedPermission());
        }
        // A denial for request code 1 is expected to show the "Permission alert" dialog.
        save.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("Permission alert", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void backReturnsToAFreshMainScreen() throws Exception {
        Activity_Save_Frame save = open(null);
        click(save, R.id.Imgback);
        assertTrue(save.isFinishing());
        // peek leaves the intent in place so that follow() below can take it and start the main
        // screen from it.
        Intent main = shadowOf(save).peekNextStartedActivity();
        // NEW_TASK together with CLEAR_TASK makes the main screen start in a cleared task, so no
        // earlier screens are left behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        follow(save, Activity_Main_Frame.class);
    }
}
