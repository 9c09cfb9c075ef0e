/*
 * Pairs a built ad with its result and the binder that attaches it to a view. Only the binder can
 * change: it sits in an AtomicReference, so it can be swapped or taken safely across threads.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A built ad, with the binder that attaches it to its view.
 */
public class AdCreation implements AdTask {
    public interface ViewBinder {
        void bind(View adView);
    }

    public final AtomicReference<ViewBinder> viewBinder;
    private final Object ad;
    private final AdResult result;

    public AdCreation(Object ad, AdResult result, ViewBinder viewBinder) {
        this.ad = ad;
        this.result = result;
        this.viewBinder = new AtomicReference<>(viewBinder);
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Object getAd() {
        return ad;
    }
}
