/*
 * Only onError is declared; the library's listener also has onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdListener: the callback every ad's listener has.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);
}
