/*
 * Audience Network listener for one NativeAd that only switches the given layout's visibility; the
 * media, click and impression callbacks do nothing.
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
 * The exit dialog's native ad: its layout shows when the ad loads and is hidden when none comes.
 */
public class ExitNativeAdListener implements NativeAdListener {
    public final NativeAd nativeAd;
    public final Activity activity;
    public final NativeAdLayout layout;

    public ExitNativeAdListener(NativeAd nativeAd, Activity activity, NativeAdLayout layout) {
        this.nativeAd = nativeAd;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Hidden on any error, with no check of which ad failed.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Reference comparison, so a load event for any other ad object leaves the layout as it
        // is.
        if (ad == nativeAd) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
