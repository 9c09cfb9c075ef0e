/*
 * Handles a tap on one quote row. It reads the quote at position from the adapter's array, sets it
 * as the Activity_Message_Frame result with RESULT_OK, then calls showInterstitialAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import frame.studio.football.activity.Activity_Message_Frame;

/** Returns the tapped quote as "quotes" to the caller; the screen closes through its ad gate. */
public class QuoteClickListener implements View.OnClickListener {
    public final Activity_Message_Frame.QuotesAdapter adapter;
    public final int position;

    public QuoteClickListener(Activity_Message_Frame.QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's inflater context must be the Activity_Message_Frame screen; any other
        // context makes this cast throw ClassCastException.
        Activity_Message_Frame screen = (Activity_Message_Frame) adapter.inflater.getContext();
        // The result is set before the ad step, so it is already in place whenever the screen
        // finishes.
        screen.setResult(Activity.RESULT_OK, new Intent().putExtra("quotes", adapter.quotes[position]));
        screen.showInterstitialAd(screen);
    }
}
