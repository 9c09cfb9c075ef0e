/*
 * Both callbacks declare RemoteException because they reach a listener in another process, and the
 * call itself may fail.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * A remote listener waiting for a file descriptor, or for the error that prevented it.
 */
public interface FileDescriptorListener {
    void onFileDescriptor(ParcelFileDescriptor fileDescriptor) throws RemoteException;

    void onError(RemoteErrorInfo error) throws RemoteException;
}
