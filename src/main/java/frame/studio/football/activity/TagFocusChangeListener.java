/*
 * Whenever a tag field loses focus, it resets the editor's currentTagEdit to the plain tag-border
 * background. It uses that field, not the view passed in, so it styles whichever tag is current at
 * that moment.
 */
package frame.studio.football.activity;

import android.view.View;
import android.widget.EditText;

import frame.studio.football.R;

public class TagFocusChangeListener implements View.OnFocusChangeListener {
    public final TagConfirmListener confirmListener;

    public TagFocusChangeListener(TagConfirmListener tagConfirmListener) {
        this.confirmListener = tagConfirmListener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            EditText editText = confirmListener.editor.currentTagEdit;
            editText.setBackground(confirmListener.editor.getResources().getDrawable(R.drawable.tagborder));
        }
    }
}
