/*
 * Sends the load-failure callback to the abstract onAdFailed, so every subclass must handle
 * failure. Ready and started default to nothing.
 */
package unnamed;

/**
 * An AdEventListener whose load failure reaches onAdFailed.
 */
public abstract class AdCallbackBase extends AdEventListener {
    public void onAdReady() {
    }

    public void onAdStarted() {
    }

    public abstract void onAdFailed(int errorCode);

    @Override
    public void onAdFailedToLoad(int errorCode) {
        onAdFailed(errorCode);
    }
}
