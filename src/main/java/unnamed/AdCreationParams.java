/*
 * An immutable bundle: the constructor sets all four fields once and checks none of them for null,
 * so consumers must handle a missing view or extra.
 */
package unnamed;

import android.view.View;

/**
 * What building an ad needs: the view it shows in, the callback and the request entry it is built
 * from.
 */
public class AdCreationParams {
    public final View adView;
    public final Object extra;
    public final AdCallbackWrapper callback;
    public final String entry;

    public AdCreationParams(View adView, Object extra, AdCallbackWrapper callback, String entry) {
        this.adView = adView;
        this.extra = extra;
        this.callback = callback;
        this.entry = entry;
    }
}
