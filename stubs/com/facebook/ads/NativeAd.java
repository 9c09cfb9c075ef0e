package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's NativeAd (an ad the app lays out itself). No ad is
 * ever served: loadAd posts onError(NO_FILL) to the main looper.
 */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * Context and placement id are dropped, while the real NativeAd uses the placement id to
     * request its ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdError.postNoFill(this, listener);
    }
}
