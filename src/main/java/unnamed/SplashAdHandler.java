/*
 * Drives the splash screen's ads. When the primary interstitial loads, it opens
 * Activity_Main_Frame and shows the ad; when that ad fails, it loads a Facebook interstitial as a
 * fallback. The activity's launchPending flag keeps the main screen from opening twice: the
 * primary load path and the Facebook error path launch only while the flag is set, and clear it
 * first. Closing the primary ad finishes the splash activity.
 */
package unnamed;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import frame.studio.football.R;
import frame.studio.football.activity.Activity_Main_Frame;
import frame.studio.football.activity.Activity_Splash_Frame;

public class SplashAdHandler extends AdEventListener {
    public final Activity_Splash_Frame splashActivity;

    public SplashAdHandler(Activity_Splash_Frame activity) {
        splashActivity = activity;

    }

    @Override
    public void onAdClosed() {
        splashActivity.finish();
    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {
        // If the flag was already cleared, nothing happens. The splash is not finished here; that
        // waits for onAdClosed.
        if (splashActivity.interstitial.isLoaded()) {

            if (splashActivity.launchPending) {
                splashActivity.launchPending = false;
                // The main screen is started before the interstitial is shown.
                splashActivity.startActivity(new Intent(splashActivity, Activity_Main_Frame.class));
                splashActivity.launchPending = false;
                splashActivity.interstitial.ad.show();

            }

        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdFailedToLoad(int error) {

        // Fall back to a Facebook interstitial when the primary ad fails.
        splashActivity.facebookInterstitial = new InterstitialAd(splashActivity, splashActivity.getResources().getString(R.string.fb_interstitial));
        splashActivity.facebookInterstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On a Facebook error, the main screen opens only if no earlier path has launched
                // it; the splash then finishes.
                if (splashActivity.launchPending) {
                    splashActivity.launchPending = false;
                    splashActivity.startActivity(new Intent(splashActivity, Activity_Main_Frame.class));
                    splashActivity.finish();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // This path does not check launchPending. It always launches the main screen,
                // shows the ad if it is still loaded, and finishes the splash.
                splashActivity.launchPending = false;
                splashActivity.startActivity(new Intent(splashActivity, Activity_Main_Frame.class));
                if (splashActivity.facebookInterstitial != null && splashActivity.facebookInterstitial.isAdLoaded()) {
                    splashActivity.facebookInterstitial.show();
                }
                splashActivity.finish();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        if (splashActivity.facebookInterstitial != null) {
            // Starts the fallback load; the listener set above handles whatever follows.
            splashActivity.facebookInterstitial.loadAd();
        }
    }
}
