/*
 * Listens for an ad load behind a loading dialog: on load or on failure it dismisses the dialog,
 * opens the target intent and shows an ad if one is ready. On load that ad is AdManager's
 * interstitial; on failure it is a Unity ad. Opening, closing, loading and failing each store the
 * current time under PrefKey.TIME_ADS in PrefStore as dd/MM/yyyy HH:mm:ss.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.ads.UnityAds;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DismissThenLaunchHandler extends AdEventListener {
    public final LoadingDialog dialog;
    public final Activity activity;
    public final Intent intent;

    public DismissThenLaunchHandler(LoadingDialog dialog, Activity activity, Intent intent) {

        this.dialog = dialog;
        this.activity = activity;
        this.intent = intent;
    }


    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdClosed() {

        // Overwrites any earlier stamp with the close time, in the same format the other callbacks
        // use.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        PrefStore.putString(PrefKey.TIME_ADS, dateFormat.format(new Date()));

    }

    @Override
    public void onAdOpened() {
        try {
            // Unlike in onAdClosed, any exception while formatting or storing the time is
            // swallowed here.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            PrefStore.putString(PrefKey.TIME_ADS, dateFormat.format(new Date()));
        } catch (Exception ex) {

        }
    }

    @Override
    public void onAdLoaded() {
        // As on failure, a failed dismissal is caught on its own so the target screen still opens.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            PrefStore.putString(PrefKey.TIME_ADS, dateFormat.format(new Date()));
            // The target screen is started before the interstitial is shown. An exception in
            // either step is swallowed, and one thrown by startActivity means no ad is shown.
            activity.startActivity(intent);
            if (AdManager.interstitial != null && AdManager.interstitial.isLoaded()) {
                AdManager.interstitial.ad.show();
            }
        } catch (Exception ex) {
        }

    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdFailedToLoad(int error) {

        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Here startActivity is outside any try, so an exception from it propagates and the
        // timestamp below is never written.
        activity.startActivity(intent);
        // Fall back to a Unity ad when one is ready.
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        PrefStore.putString(PrefKey.TIME_ADS, dateFormat.format(new Date()));
    }

}
