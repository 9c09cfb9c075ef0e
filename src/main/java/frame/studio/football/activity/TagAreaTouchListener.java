/*
 * On each press in the tag area, it resets the current tag's background to the tag border. When
 * that tag is focused and the press lands outside its on-screen bounds, it clears the tag's focus
 * and the selection of the tag this listener was made for. It returns false, so the press is not
 * consumed.
 */
package frame.studio.football.activity;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import frame.studio.football.R;

public class TagAreaTouchListener implements View.OnTouchListener {
    public final TagConfirmListener confirmListener;
    public final EditText tagText;

    public TagAreaTouchListener(TagConfirmListener tagConfirmListener, EditText curTagEdit) {
        this.confirmListener = tagConfirmListener;
        this.tagText = curTagEdit;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EditText editText = confirmListener.editor.currentTagEdit;
            editText.setBackground(confirmListener.editor.getResources().getDrawable(R.drawable.tagborder));

            // A touch outside the focused tag releases its focus.
            if (confirmListener.editor.currentTagEdit.isFocused()) {
                Rect touchArea = new Rect();
                confirmListener.editor.currentTagEdit.getGlobalVisibleRect(touchArea);
                // getGlobalVisibleRect gives screen coordinates, which match the raw touch
                // position used here.
                if (!touchArea.contains((int) event.getRawX(), (int) event.getRawY())) {
                    confirmListener.editor.currentTagEdit.setBackground(
                            confirmListener.editor.getResources().getDrawable(R.drawable.tagborder));
                    confirmListener.editor.currentTagEdit.clearFocus();
                    tagText.setSelected(false);
                }
            }

        }
        return false;
    }
}
