package frame.studio.football.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public class TagEditorActionListener implements TextView.OnEditorActionListener {
    public final TagConfirmListener confirmListener;

    public TagEditorActionListener(TagConfirmListener tagConfirmListener) {
        this.confirmListener = tagConfirmListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions GO, SEARCH, SEND, NEXT and DONE, or the Enter key, end editing. Returning
        // true consumes them; other actions get default handling.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEND ||
                actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            this.confirmListener.editor.hideKeyboard(this.confirmListener.editor);
            this.confirmListener.editor.currentTagEdit.clearFocus();
            return true;
        }
        return false;
    }
}
