package unnamed;

/**
 * Stand-in for Google Mobile Ads' AdListener: the callbacks of a banner (AdView) or an
 * interstitial (AdmobInterstitial). Every callback does nothing unless overridden.
 */
public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
