/*
 * Audience Network listener for one NativeAd that switches two views together, the ad layout and a
 * separate placeholder view; the media, click and impression callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

/**
 * The home screen's native ad: its layout and the ad's placeholder show when the ad loads and are
 * hidden when none comes.
 */
public class MainNativeAdListener implements NativeAdListener {
    public final NativeAdLayout layout;
    public final View adView;
    public final Activity activity;
    public final NativeAd nativeAd;

    public MainNativeAdListener(NativeAdLayout layout, View adView, Activity activity, NativeAd nativeAd) {
        this.layout = layout;
        this.adView = adView;
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Both views go GONE on any error, whichever ad failed, so no empty space is left on the
        // home screen.
        layout.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reference comparison ties the reveal to the ad this listener was made for; a load event
        // for any other ad shows nothing.
        if (ad == nativeAd) {
            layout.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
