/*
 * Checks the ad gates when no ad is served. A loading dialog is shown, the screen still opens or
 * closes after the failed load, and the time of the last ad is saved in preferences.
 * lastAdSecondsAgo writes that time in the format the gates read, and lastAdIsNow reads it back.
 * Tests reset AdManager's static interstitials and FrameData's static flags before using them,
 * because that state lives beyond one activity.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import frame.studio.football.R;
import frame.studio.football.activity.Activity_Main_Frame;
import frame.studio.football.activity.Activity_Message_Frame;
import frame.studio.football.activity.Activity_Select_Frame;
import frame.studio.football.activity.EditorTextToolsTest;
import frame.studio.football.activity.ScreensTest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The ad gates when no ad is served: the screen still opens or closes and the dialog goes away. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * The date format in which the ad time is stored and parsed in preferences.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    /**
     * JUnit creates a new instance for each test, so each test gets its own plain host activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startWithAdOpensTheScreenAndRecordsTheTimeOnNoFill() throws Exception {
        Intent target = new Intent(activity, Activity.class);
        AdManager.startWithAd(activity, target);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Nothing starts while the ad is still loading.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Running the looper delivers the no-fill result, which starts the target intent, closes
        // the dialog and saves the current time.
        shadowOf(getMainLooper()).idle();

        assertTrue(target.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertFalse(dialog.isShowing());
        assertTrue(lastAdIsNow());
    }

    @Test
    public void aLoadedAdStillOpensTheScreenWhenTheDialogsWindowIsAlreadyGone() {
        LoadingDialog dialog = new LoadingDialog(activity, "Display Ad...");
        dialog.show();
        // Removing the dialog's window first makes the handler deal with a dialog whose window is
        // already gone, and the screen must still start.
        activity.getWindowManager().removeViewImmediate(dialog.getWindow().getDecorView());
        Intent target = new Intent(activity, Activity.class);
        new DismissThenLaunchHandler(dialog, activity, target).onAdLoaded();
        assertTrue(target.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    /** Records the last ad as the ad gates read it, seconds before now. */
    private static void lastAdSecondsAgo(long seconds) {
        PrefStore.putString(PrefKey.TIME_ADS, FORMAT.format(new Date(System.currentTimeMillis() - seconds * 1000)));
    }

    private static boolean lastAdIsNow() throws Exception {
        // Counts the stored time as now when it is under a minute old, which allows for the time
        // the test takes to run.
        return System.currentTimeMillis() - FORMAT.parse(PrefStore.getString(PrefKey.TIME_ADS)).getTime() < 60_000;
    }

    @Test
    public void startTakesFacebookWithinHalfAnHourOfTheLastAdAdMobAfterAndSendsThePickOnNoFill() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity_Main_Frame main = Robolectric.buildActivity(Activity_Main_Frame.class).setup().visible().get();
        ArrayList<View> start = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(start, "Start", View.FIND_VIEWS_WITH_TEXT);
        // Sixty seconds falls inside the half-hour window and 7200 falls outside it, so the two
        // passes go down the Facebook path and then the AdMob path.
        for (long ago : new long[]{60, 7200}) {
            // Both statics are cleared so that the checks below show which network this pass
            // loaded.
            AdManager.interstitial = null;
            AdManager.fbInterstitial = null;
            lastAdSecondsAgo(ago);
            start.get(0).performClick();
            LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());

            shadowOf(getMainLooper()).idle();

            assertFalse(dialog.isShowing());
            // Either way, the failed load must still start the image pick with request code 1.
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            assertEquals(1, pick.requestCode);
            // Past 1800 seconds, AdMob's interstitial is loaded and Facebook's is not; within
            // them, the reverse holds.
            assertEquals(ago > 1800, AdManager.interstitial != null);
            assertEquals(ago > 1800, AdManager.fbInterstitial == null);
        }
    }

    @Test
    public void frameAndQuoteScreensCloseThroughAdMobHalfAnHourAfterTheLastAd() throws Exception {
        lastAdSecondsAgo(7200);
        // Sets the flag that the grid checks before it shows an ad on closing.
        FrameData.adPending = true;
        Activity_Select_Frame grid = Robolectric.buildActivity(Activity_Select_Frame.class).setup().visible().get();
        EditorTextToolsTest.row(grid.recyclerView, 4).performClick();
        // With the last ad two hours old, the Facebook interstitial is never created, so the close
        // goes through AdMob.
        assertNull(grid.fbInterstitialAd);
        ScreensTest.idle();
        // The frame that was picked is stored in FrameData before the grid finishes.
        assertEquals(4, FrameData.selectedFrame);
        assertTrue(grid.isFinishing());
        assertTrue(lastAdIsNow());

        lastAdSecondsAgo(7200);
        Intent category = new Intent().putExtra("quotes", 2);
        Activity_Message_Frame quotes = Robolectric.buildActivity(Activity_Message_Frame.class, category).setup().visible().get();
        EditorTextToolsTest.row(quotes.RvCatlist, 0).findViewById(R.id.tvlbl).performClick();
        // The quote screen follows the same rule: with the last ad two hours old, it has no
        // interstitial of its own.
        assertNull(quotes.interstitialAd);
        ScreensTest.idle();
        assertTrue(quotes.isFinishing());
        assertTrue(lastAdIsNow());
    }

    @Test
    public void bannerLayoutIsHiddenWhenNoAdComes() {
        LinearLayout layout = new LinearLayout(activity);
        AdManager.loadBanner(activity, layout);
        // The banner view is added to the layout at once, and the layout stays visible until the
        // load fails.
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());

        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, layout.getVisibility());
    }
}
