/*
 * Overrides two AdEventListener callbacks, each setting the visibility of the view fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The banner's listener: shows the banner's layout when an ad loads and hides it when none comes.
 */
public class BannerAdListener extends AdEventListener {
    public final Activity activity;
    public final View layout;

    public BannerAdListener(Activity activity, View layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty banner takes no room in the layout; the error
        // code is not read.
        layout.setVisibility(View.GONE);
    }
}
