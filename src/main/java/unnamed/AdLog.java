/*
 * Logging helpers for ad code that write warnings under one tag; the class cannot be instantiated.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    /** Notes a call to a remote listener that failed. */
    public static void reportRemoteException() {
        Log.w(TAG, "Could not call the remote method.");
    }
}
