package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdEventListener;
import unnamed.AdsRequest;

/**
 * Stand-in for Google Mobile Ads' AdView: a banner view. No ad is ever served: loadAd posts
 * onAdFailedToLoad(ERROR_CODE_NO_FILL) to the main looper and the view stays empty.
 */
public class AdView extends FrameLayout {
    private AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored here, while the real AdView keeps this size for its banner.
     */
    public void setAdSize(AdSize adSize) {
    }

    /**
     * Ignored here, while the real AdView loads from this unit id.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdsRequest request) {
        AdsRequest.postNoFill(listener);
    }
}
