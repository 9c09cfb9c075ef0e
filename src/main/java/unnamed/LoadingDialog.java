/*
 * A ProgressDialog whose message is set at construction; showing it is left to the caller.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner with a message shown while an ad loads; the ad listeners dismiss it.
 */
public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
    }
}
