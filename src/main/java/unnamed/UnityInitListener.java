/*
 * Forwards UnityAds initialization completion, or failure with its error and message, to an
 * optional wrapped listener.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

/**
 * Listens to UnityAds.initialize and passes the outcome on to listener, when one is given.
 */
public class UnityInitListener implements IUnityAdsInitializationListener {
    /**
     * May be null; each callback then does nothing.
     */
    public final IUnityAdsInitializationListener listener;

    public UnityInitListener(IUnityAdsInitializationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete() {
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }

    @Override
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        // The error and message are passed through unchanged.
        if (listener != null) {
            listener.onInitializationFailed(error, message);
        }
    }
}
