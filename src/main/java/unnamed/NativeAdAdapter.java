/*
 * Declares the two calls made on a native ad adapter, prepare with init data and load with server
 * data, settings and callbacks; both can throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/**
 * An ad network's native ad adapter, possibly in another process.
 */
public interface NativeAdAdapter {
    void prepare(String initData) throws RemoteException;

    void load(String serverData, String settings, Object targeting, ContextBox context, LoaderCallback callback, AdResult listener, Object options) throws RemoteException;
}
