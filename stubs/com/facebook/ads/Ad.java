/*
 * Only loadAd is declared; the Audience Network interface also declares destroy.
 */
package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's Ad (com.facebook.ads): an ad that can be loaded. The
 * network is not rebuilt here; every load answers "no fill".
 */
public interface Ad {
    void loadAd();
}
