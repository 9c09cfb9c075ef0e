/*
 * Drives the main screen as a user would and checks what each action starts. It covers the storage
 * request made at launch, the two dialogs a denial can bring up, the share, rate, more and privacy
 * buttons, and the exit dialog. The static press helper finds a view by its visible text and
 * clicks it; other test classes reuse it. Intents are read back from Robolectric's record of
 * started activities, and idle() from ScreensTest lets posted work run after each click.
 */
package frame.studio.football.activity;

import static frame.studio.football.activity.ScreensTest.follow;
import static frame.studio.football.activity.ScreensTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import frame.studio.football.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's buttons, its permission dialogs and its exit dialog, with no ad served. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Storage permission that the screen asks for at launch and that each test grants or denies
     * before the activity is built.
     */
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Store link that both the Rate button and the exit dialog's rate button are expected to open.
     */
    private static final String STORE = "market://details?id=frame.studio.football";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks the screen's view that shows text, as a user does. */
    public static void press(Activity screen, String text) throws Exception {
        // Collects every view in the window whose text matches, so the assertion below fails when
        // no view or several views show the text.
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
        idle();
    }

    /** Denies the launch request and answers the dialog that follows with OK. */
    private static void denyAndAnswer(Activity_Main_Frame main, String message) throws Exception {
        // Sends the result for the request code that the launch test checks (121), with -1
        // (PackageManager.PERMISSION_DENIED) as the only grant result.
        main.onRequestPermissionsResult(121, new String[]{WRITE}, new int[]{-1});
        // The denial is expected to show an AlertDialog, and it is taken as the latest dialog
        // Robolectric recorded.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void launchAsksForStorageAndADenialOffersToAskAgainOrOpenSettings() throws Exception {
        // Denying the permission before setup makes the activity's launch check fail, so it has to
        // request the permission.
        shadowOf(app).denyPermissions(WRITE);
        Activity_Main_Frame main = Robolectric.buildActivity(Activity_Main_Frame.class).setup().visible().get();
        assertEquals(121, shadowOf(main).getLastRequestedPermission().requestCode);

        // With the rationale flag true, a denial should bring up the dialog that offers to ask
        // again; the request captured next proves that pressing OK made a new request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        Object asked = shadowOf(main).getLastRequestedPermission();
        denyAndAnswer(main, "You need to allow access to all the permissions");
        assertNotSame(asked, shadowOf(main).getLastRequestedPermission());

        // With the rationale flag false, the denial should instead point the user to the system
        // settings page for the app.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, false);
        // Clears earlier starts so that the next started activity can only be the one opened by
        // this dialog's OK button.
        shadowOf(main).clearNextStartedActivities();
        denyAndAnswer(main, "You need to allow access Storage permission from Permission Option.");
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:frame.studio.football", settings.getDataString());
    }

    @Test
    public void buttonsOpenTheirPagesAndBackOpensTheExitDialog() throws Exception {
        // Granting storage up front keeps the launch from raising a permission dialog that would
        // cover the buttons.
        shadowOf(app).grantPermissions(WRITE);
        // Registers an app that handles market: links, so the Rate intent resolves as it would on
        // a device that has a store installed.
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addDataScheme("market");
        SaveShareTest.install("com.android.vending", market);
        Activity_Main_Frame main = Robolectric.buildActivity(Activity_Main_Frame.class).setup().visible().get();
        // Share is expected to wrap a plain-text send in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        press(main, "Share");
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("text/plain", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        press(main, "Rate");
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        press(main, "More");
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        press(main, "Privacy");
        // Privacy should start the privacy screen, and follow() builds that screen from the very
        // intent that was started.
        follow(main, Activit_Privacy_Frame.class);

        // Back should show the exit dialog rather than close at once; its rate button opens the
        // store and its later button finishes the activity.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_rate).performClick();
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());
        exit.findViewById(R.id.btn_later).performClick();
        assertTrue(main.isFinishing());
    }
}
