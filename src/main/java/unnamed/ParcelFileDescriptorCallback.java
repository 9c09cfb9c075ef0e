/*
 * Forwards an async outcome to a FileDescriptorListener. On success it passes the
 * ParcelFileDescriptor; on failure it passes the throwable's message and an error code derived
 * from that throwable. A RemoteException from either listener call is reported through AdLog and
 * not rethrown.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class ParcelFileDescriptorCallback implements AsyncCallback {
    public final FileDescriptorListener callback;

    public ParcelFileDescriptorCallback(FileDescriptorListener listener) {
        this.callback = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) result;
        try {
            callback.onFileDescriptor(parcelFileDescriptor);
        } catch (RemoteException e) {
            AdLog.reportRemoteException();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        try {
            int errorCode = ErrorCodes.fromThrowable(error);
            callback.onError(new RemoteErrorInfo(error.getMessage(), errorCode));
        } catch (RemoteException e) {
            AdLog.reportRemoteException();
        }
    }
}
