/*
 * Exercises four small ad pieces under Robolectric: the SDK version value and its parcel format, a
 * callback that turns file-descriptor results and exceptions into listener calls, a runnable that
 * fires an ad's optional callback, and a native-ad loader that feeds request data through an
 * adapter and then builds the ad. Inputs are built from Android classes such as Parcel and View,
 * and results are checked by joined strings or identity rather than mocks.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.internal.ads.zzazx;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
    @Test
    public void sdkVersionStringAndParcelRoundTrip() {
        // With the flag false the expected name ends in .1, so (20, 3, false) gives
        // afma-sdk-a-v20.3.1, while the default uses 12451009 for both numbers and ends in .0.
        SdkVersion version = new SdkVersion(20, 3, false);
        assertEquals("afma-sdk-a-v20.3.1", version.version);
        assertEquals("afma-sdk-a-v12451009.12451009.0", SdkVersion.createDefault().version);
        Parcel parcel = Parcel.obtain();
        new SdkVersion("v", 7, 8, true, true).writeToParcel(parcel, 0);
        // Writing leaves the position at the end of the data, so it must be rewound to 0 before
        // the creator reads.
        parcel.setDataPosition(0);
        SdkVersion read = SdkVersion.CREATOR.createFromParcel(parcel);
        // Joining all five fields into one string checks the whole round trip in a single
        // assertion.
        assertEquals("v 7.8 true true", read.version + " " + read.major + "." + read.minor + " " + read.debug + " " + read.preview);
        // A parcel not starting with an object header is refused.
        parcel.setDataPosition(0);
        Utils.writeInt(parcel, 3, 7);
        parcel.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> SdkVersion.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    /**
     * Each error is recorded in received as message/code. onFileDescriptor reports the fixed error
     * (descriptor, -1) instead of keeping the descriptor, so a success also shows up in the list.
     * With listenerFails the listener throws RemoteException instead.
     */
    private static ParcelFileDescriptorCallback callback(List<Object> received, boolean listenerFails) {
        return new ParcelFileDescriptorCallback(new FileDescriptorListener() {
            @Override
            public void onFileDescriptor(ParcelFileDescriptor fileDescriptor) throws RemoteException {
                onError(new RemoteErrorInfo("descriptor", -1));
            }

            @Override
            public void onError(RemoteErrorInfo error) throws RemoteException {
                if (listenerFails) {
                    throw new RemoteException("gone");
                }
                received.add(error.message + "/" + error.code);
            }
        });
    }

    @Test
    public void fileDescriptorCallbackForwardsResultsAndMapsErrors() {
        List<Object> received = new ArrayList<>();
        ParcelFileDescriptorCallback callback = callback(received, false);
        callback.onSuccess(null);
        // The expected codes show the mapping: an IOException becomes code 2 and an
        // IllegalArgumentException code 1, and both keep their message.
        callback.onFailure(new IOException("offline"));
        callback.onFailure(new IllegalArgumentException("bad id"));
        assertEquals(List.of("descriptor/-1", "offline/2", "bad id/1"), received);
        // A listener's RemoteException is only logged.
        callback(received, true).onSuccess(null);
        callback(received, true).onFailure(new IOException("offline"));
    }

    @Test
    public void adLoaderRunnableRunsTheAdsCallbackWhenSet() {
        zzazx ad = new zzazx();
        // A fresh zzazx has no q callback, so this first run must do nothing and not throw; only
        // the run after q is set counts, giving 1.
        new AdLoaderRunnable(ad).run();
        int[] events = new int[1];
        ad.q = () -> events[0]++;
        new AdLoaderRunnable(ad).run();
        assertEquals(1, events[0]);
    }

    @Test
    public void nativeAdLoaderLoadsThroughTheAdapterAndBuildsTheAd() throws Exception {
        List<Object> calls = new ArrayList<>();
        // The adapter records everything it is given. A null serverData makes it throw
        // RemoteException, which the broken request below relies on.
        NativeAdAdapter adapter = new NativeAdAdapter() {
            @Override
            public void prepare(String initData) {
                calls.add(initData);
            }

            @Override
            public void load(String serverData, String settings, Object targeting, ContextBox context, LoaderCallback callback, AdResult listener, Object options) throws RemoteException {
                if (serverData == null) {
                    throw new RemoteException("adapter died");
                }
                calls.addAll(List.of(serverData, settings, targeting, options, callback.holder, listener));
            }
        };
        AdResultHolder listener = new AdResultHolder();
        AdHolder holder = new AdHolder(adapter, listener, null);
        AdRequestConfig config = new AdRequestConfig(new AdRequestConfig.Request(new AdRequestConfig.Params("targeting", "options")));
        AdRequest request = new AdRequest("init", "server", new JSONObject().put("k", 1), Collections.singletonList("entry"));
        AdResult built = new AdResult() { };
        View[] bound = new View[1];
        // The creator builds an AdCreation from the entry name, the prebuilt result and a binder
        // that stores the view it receives, so the test can see which view the loader binds.
        NativeAdLoader loader = new NativeAdLoader(null, (wrapper, params) -> new AdCreation(params.entry + " ad", built, view -> bound[0] = view));
        loader.adView = new View(RuntimeEnvironment.getApplication());

        loader.loadAd(config, request, holder);
        // loadAd must pass initData to prepare first, the JSON settings as their string form,
        // targeting and options from the config's Params, and a callback that wraps the same
        // AdHolder.
        assertEquals(List.of("init", "server", "{\"k\":1}", "targeting", "options", holder, listener), calls);
        assertEquals("entry ad", loader.createAd(config, request, holder));
        assertSame(loader.adView, bound[0]);
        assertSame(built, listener.result);

        // A null serverData makes the adapter throw, and loadAd must wrap that RemoteException as
        // the cause of a LoadException.
        AdRequest broken = new AdRequest("init", null, new JSONObject(), Collections.emptyList());
        LoadException failure = assertThrows(LoadException.class, () -> loader.loadAd(config, broken, holder));
        assertTrue(failure.getCause() instanceof RemoteException);
    }
}
