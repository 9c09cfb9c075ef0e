package frame.studio.football.activity;

import android.view.KeyEvent;
import android.widget.TextView;

public class TagEditorActionListener implements TextView.OnEditorActionListener {
    public final TagConfirmListener confirmListener;

    public TagEditorActionListener(TagConfirmListener tagConfirmListener) {
        this.confirmListener = tagConfirmListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME actions GO (2), SEARCH (3), SEND (4), NEXT (5) and DONE (6), or the Enter key (66),
        // end editing. Returning true consumes them; other actions get default handling.
        if (actionId == 2 || actionId == 6 || actionId == 5 || actionId == 4 || actionId == 3 ||
                (event != null && event.getKeyCode() == 66)) {
            this.confirmListener.editor.hideKeyboard(this.confirmListener.editor);
            this.confirmListener.editor.currentTagEdit.clearFocus();
            return true;
        }
        return false;
    }
}
