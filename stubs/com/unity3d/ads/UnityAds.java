package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Unity Ads (com.unity3d.ads.UnityAds). The network is not rebuilt here:
 * initialize posts the listener's initialization failure to the main looper, isReady answers
 * false and show does nothing.
 */
public final class UnityAds {
    /**
     * Has only INTERNAL_ERROR, while the real enum has more values.
     */
    public enum UnityAdsInitializationError {
        INTERNAL_ERROR
    }

    private UnityAds() {
    }

    /**
     * The game id is ignored, while real Unity Ads initializes against it.
     */
    public static void initialize(Activity activity, String gameId, final IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "No ads are served");
                }
            }
        });
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
