/*
 * Loads and builds native ads through the holder's adapter, which must be a NativeAdAdapter or the
 * casts fail. loadAd prepares the adapter with the init data and then loads it, reporting back
 * through a LoaderCallback. createAd later asks the delegate for a task, binds adView to it and
 * passes the task's result to the holder's listener.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

public final class NativeAdLoader implements AdLoader {
    public final AdDelegate delegate;
    public final Context context;
    public View adView;
    
    public NativeAdLoader(final Context context, final AdDelegate delegate) {
        super();
        this.context = context;
        this.delegate = delegate;
    }
    
    @Override
    public final void loadAd(final AdRequestConfig adRequestConfig, final AdRequest adRequest, final AdHolder adHolder) throws LoadException {
        try {
            ((NativeAdAdapter)adHolder.adapter).prepare(adRequest.initData);
            ((NativeAdAdapter)adHolder.adapter).load(adRequest.serverData, adRequest.settings.toString(), adRequestConfig.request.params.targeting, new ContextBox(this.context), new LoaderCallback(this, adHolder, null), (AdResult)adHolder.listener, adRequestConfig.request.params.options);
        }
        catch (RemoteException ex) {
            // Remote failures from prepare or load reach callers as LoadException.
            throw new LoadException(ex);
        }
    }
    
    @Override
    public final Object createAd(final AdRequestConfig adRequestConfig, final AdRequest adRequest, final AdHolder adHolder) {
        // Only the first request entry is used, and adView is passed and bound as it stands, which
        // is null unless it was assigned beforehand.
        final AdTask task = this.delegate.createTask(new AdRequestWrapper(adRequestConfig, adRequest, adHolder.info), new AdCreationParams(this.adView, null, new AdCallbackWrapper(adHolder), adRequest.entries.get(0)));
        ((AdCreation)task).viewBinder.get().bind(this.adView);
        ((AdResultHolder)adHolder.listener).setResult((AdResult)task.getResult());
        return task.getAd();
    }
}
