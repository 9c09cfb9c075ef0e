/*
 * Puts the quote at position in the adapter's array onto the system clipboard as plain text
 * labelled quotes, then shows a short Copied toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import frame.studio.football.activity.Activity_Message_Frame;

/** Copies the quote to the clipboard. */
public class QuoteCopyClickListener implements View.OnClickListener {
    public final Activity_Message_Frame.QuotesAdapter adapter;
    /**
     * Row index into adapter.quotes, fixed when the listener is made; an index out of range throws
     * on click.
     */
    public final int position;

    public QuoteCopyClickListener(Activity_Message_Frame.QuotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's inflater context supplies both the clipboard service and the toast.
        Context context = adapter.inflater.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("quotes", adapter.quotes[position]));
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
    }
}
