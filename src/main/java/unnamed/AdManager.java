/*
 * Static helpers that each screen calls with itself: a banner put into a given container, an
 * interstitial that shows once it loads, and a screen launch gated on an interstitial behind a
 * loading dialog. Each interstitial call builds a fresh AdmobInterstitial into the shared static
 * field, replacing the previous one. The listener is always attached before loading starts.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import frame.studio.football.R;

/**
 * The screens' ad helpers: the banner, a plain interstitial, and opening a screen through an
 * interstitial. The last interstitials asked for are kept in interstitial and fbInterstitial.
 */
public final class AdManager {
    public static AdmobInterstitial interstitial;
    public static InterstitialAd fbInterstitial;

    private AdManager() {
    }

    /**
     * Puts a banner in layout; BannerAdListener shows the layout when an ad loads and hides it when
     * none comes.
     */
    public static void loadBanner(Activity activity, ViewGroup layout) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner));
        adView.setAdListener(new BannerAdListener(activity, layout));
        adView.loadAd(new AdsRequest.Builder().build());
        // The container is emptied first, so calling this again on the same layout replaces the
        // banner instead of adding a second one.
        layout.removeAllViews();
        layout.addView(adView);
    }

    /** Loads an interstitial and shows it once it has loaded. */
    public static void showInterstitial(Activity activity) {
        interstitial = new AdmobInterstitial(activity);
        interstitial.setAdUnitId(activity.getResources().getString(R.string.admob_inter));
        interstitial.setAdListener(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                // Shows only when the field holds an ad that reports itself loaded; nothing here
                // retries or shows an ad that fails to load.
                if (interstitial != null && interstitial.isLoaded()) {
                    interstitial.ad.show();
                }
            }
        });
        interstitial.ad.loadAd(new AdsRequest.Builder().build().request);
    }

    /**
     * Shows an interstitial over the screen the caller has just started with intent.
     */
    public static void showInterstitialForIntent(Activity activity, Intent intent) {
        showInterstitial(activity);
    }

    /**
     * Opens intent through an interstitial: a loading dialog shows while the ad loads, and
     * DismissThenLaunchHandler dismisses it and starts intent whether the ad loads or not.
     */
    public static void startWithAd(Activity activity, Intent intent) {
        LoadingDialog dialog = new LoadingDialog(activity, "Display Ad...");
        // Not cancelable, so back or an outside touch cannot close it; only the handler dismisses
        // it, which is why it is passed the dialog.
        dialog.setCancelable(false);
        dialog.show();
        interstitial = new AdmobInterstitial(activity);
        interstitial.setAdUnitId(activity.getResources().getString(R.string.admob_inter));
        interstitial.setAdListener(new DismissThenLaunchHandler(dialog, activity, intent));
        interstitial.ad.loadAd(new AdsRequest.Builder().build().request);
    }
}
