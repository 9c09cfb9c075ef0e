package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The ad gates when no ad is served: the screen still opens and the dialog goes away. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startWithAdOpensTheScreenAndRecordsTheTimeOnNoFill() throws Exception {
        Intent target = new Intent(activity, Activity.class);
        AdManager.startWithAd(activity, target);
        LoadingDialog dialog = (LoadingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(getMainLooper()).idle();

        assertTrue(target.filterEquals(shadowOf(activity).getNextStartedActivity()));
        assertFalse(dialog.isShowing());
        new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(PrefStore.getString(PrefKey.TIME_ADS));
    }

    @Test
    public void adResultHandlerStartsTheResultIntentWithItsRequestCodeOnNoFill() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        LoadingDialog dialog = new LoadingDialog(activity, "Display Ad...");
        dialog.show();
        AdmobInterstitial interstitial = new AdmobInterstitial(activity);
        interstitial.setAdListener(new AdResultHandler(dialog, activity, pick, 1));
        interstitial.ad.loadAd(new AdsRequest.Builder().build().request);

        shadowOf(getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertTrue(pick.filterEquals(started.intent));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerLayoutIsHiddenWhenNoAdComes() {
        LinearLayout layout = new LinearLayout(activity);
        AdManager.loadBanner(activity, layout);
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());

        shadowOf(getMainLooper()).idle();

        assertEquals(View.GONE, layout.getVisibility());
    }
}
