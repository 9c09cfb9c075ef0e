package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdSize: the size of a banner AdView. BANNER is the banner size
 * the app's banners use.
 */
public final class AdSize {
    /**
     * Holds no width or height, unlike the real 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
