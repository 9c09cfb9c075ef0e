/*
 * Flow around the shared Facebook interstitial: when loading ends the dialog is dismissed, then
 * the ad is shown if it is ready, or the result intent starts at once. On the shown-ad path only
 * the dismissal of the ad starts the intent, so the next screen follows the ad. On error the
 * intent starts, then a ready Unity ad is shown, and the time is recorded either way.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The Facebook counterpart of AdResultHandler: shows AdManager.fbInterstitial once it loads and
 * starts the result intent with its request code after the ad, or at once when none comes. The
 * time of each ad event is recorded under TIME_ADS. A failed dismissal of the loading dialog is
 * caught on its own, so the result intent still starts.
 */
public class FbInterstitialListener implements InterstitialAdListener {
    public final LoadingDialog dialog;
    public final Activity activity;
    public final Intent resultIntent;
    public final int requestCode;

    public FbInterstitialListener(LoadingDialog dialog, Activity activity, Intent resultIntent, int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.resultIntent = resultIntent;
        this.requestCode = requestCode;
    }

    /**
     * Stored as text in day/month/year form with 24-hour time; this SimpleDateFormat constructor
     * uses the default locale and time zone.
     */
    private static void recordTime() {
        PrefStore.putString(PrefKey.TIME_ADS, new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        try {
            // dismiss can throw when the dialog's window is no longer attached; catching it lets
            // navigation go on.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks the static shared ad, not the ad argument; when it is missing or not loaded,
        // navigation happens at once.
        if (AdManager.fbInterstitial != null && AdManager.fbInterstitial.isAdLoaded()) {
            AdManager.fbInterstitial.show();
        } else {
            activity.startActivityForResult(resultIntent, requestCode);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        recordTime();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        recordTime();
        // The only place where the success path starts the intent, after the user closes the ad.
        activity.startActivityForResult(resultIntent, requestCode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The intent starts before any Unity ad is tried, so navigation does not depend on a
        // fallback being ready.
        activity.startActivityForResult(resultIntent, requestCode);
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        }
        recordTime();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
