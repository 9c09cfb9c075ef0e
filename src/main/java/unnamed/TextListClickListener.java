/*
 * Takes the text at position from the editor's TextListAdapter and puts it on the tvText preview,
 * in defaultText and in the edttext input, then makes tvText visible.
 */
package unnamed;

import android.view.View;

import frame.studio.football.activity.Activity_Editor_Frame;

/** A tap on one of the editor's built-in quotes makes it the text, as a quote picked on the quote screens does. */
public class TextListClickListener implements View.OnClickListener {
    public final Activity_Editor_Frame.TextListAdapter adapter;
    public final int position;

    public TextListClickListener(Activity_Editor_Frame.TextListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The adapter's inflater context must be the Activity_Editor_Frame; any other context
        // makes this cast throw.
        Activity_Editor_Frame editor = (Activity_Editor_Frame) adapter.inflater.getContext();
        String text = adapter.texts[position];
        editor.tvText.setText(text);
        editor.defaultText = text;
        editor.edttext.setText(text);
        editor.tvText.setVisibility(View.VISIBLE);
    }
}
