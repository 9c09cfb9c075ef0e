package unnamed;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd (a full-screen ad for an ad unit id), with its
 * inner ad in ad. No ad is ever served: ad.loadAd posts onAdFailedToLoad(ERROR_CODE_NO_FILL) to
 * the main looper, isLoaded answers false and ad.show does nothing.
 */
public class AdmobInterstitial {
    public final Ad ad = new Ad();

    public AdmobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        ad.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public static final class Ad {
        private AdEventListener listener;

        public void loadAd(AdsRequest.Data request) {
            AdsRequest.postNoFill(listener);
        }

        public void show() {
        }
    }
}
