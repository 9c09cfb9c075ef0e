package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Mobile Ads' AdRequest: built by a Builder whose data collects the test
 * devices; the built request's data is what an ad loads with.
 */
public final class AdsRequest {
    /** The error code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public final Data request;

    private AdsRequest(Data request) {
        this.request = request;
    }

    /** The stand-in's answer to every load: no fill, posted to the main looper. */
    public static void postNoFill(final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public static final class Builder {
        public final Data data = new Data();

        public AdsRequest build() {
            return new AdsRequest(data);
        }
    }

    public static final class Data {
        public final List<String> testDevices = new ArrayList<>();

        public void addTestDevice(String deviceId) {
            testDevices.add(deviceId);
        }
    }
}
