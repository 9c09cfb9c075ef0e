package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's InterstitialAdListener: the callbacks of an
 * InterstitialAd.
 */
public interface InterstitialAdListener extends AdListener {
    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
