/*
 * Handles every touch on one tag field. Each event makes this tag the editor's currentTagEdit and
 * gives it focus, after the previous tag loses focus. Lifting near the right edge opens a remove
 * dialog answered by TagDeleteConfirmListener. Press and move use the editor's shared touchStartY,
 * touchOffsetY and isDragging fields to drag the tag vertically inside tagframe.
 */
package frame.studio.football.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class TagDragListener implements View.OnTouchListener {
    public final TagConfirmListener confirmListener;
    public final EditText tagText;
    public final View tagView;

    public TagDragListener(TagConfirmListener tagConfirmListener, EditText curTagEdit, View layout) {
        this.confirmListener = tagConfirmListener;
        this.tagText = curTagEdit;
        this.tagView = layout;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditText currentTagEdit = this.confirmListener.editor.currentTagEdit;
        // The tag that was current loses focus before this tag takes over.
        currentTagEdit.clearFocus();
        this.tagText.clearFocus();
        this.confirmListener.editor.currentTagEdit = this.tagText;
        currentTagEdit = this.confirmListener.editor.currentTagEdit;
        currentTagEdit.requestFocus();

        // Releasing a touch near the right edge of the tag asks to remove it.
        int action = event.getAction();
        // Lifting within 70 pixels of the tag's right edge asks to remove it and hides the
        // keyboard.
        if (action == MotionEvent.ACTION_UP && event.getRawX() >= ((float) (this.confirmListener.editor
                .currentTagEdit.getRight() - 70))) {
            AlertDialog.Builder builder;
            // From Lollipop on, the dialog uses the light device theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(this.confirmListener.editor, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
            } else {
                builder = new AlertDialog.Builder(this.confirmListener.editor);
            }
            builder.setTitle("Alert!");
            builder.setMessage("Are you sure ? want to remove the text ?");
            builder.setPositiveButton("Ok", new TagDeleteConfirmListener(this));
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            });
            builder.create().show();
            this.confirmListener.editor.hideKeyboard(this.confirmListener.editor);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.confirmListener.editor.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // On move, isDragging becomes true only once the tag is more than 3 pixels from where the
        // touch began.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                this.confirmListener.editor.isDragging = true;
                float y = event.getRawY() - this.confirmListener.editor.touchOffsetY;
                if (Math.abs(this.confirmListener.editor.touchStartY - view.getY()) <= 3.0f) {
                    this.confirmListener.editor.isDragging = false;
                } else {
                    this.confirmListener.editor.isDragging = true;
                }
                // y must stay above 0 and below tagframe's height minus the tag's height; in a
                // 600-pixel area with a 50-pixel tag, only positions from 1 to 549 are applied.
                if (y > 0.0f && y < ((float) (this.confirmListener.editor.tagframe
                        .getHeight() - this.confirmListener.editor.currentTagEdit.getHeight()))) {
                    view.setY(y);
                }
            }
        } else {
            this.confirmListener.editor.touchStartY = view.getY();
            this.confirmListener.editor.isDragging = false;
            this.confirmListener.editor.touchOffsetY = event.getRawY() - view.getY();
        }
        // Returns true for every event so the whole gesture stays with this listener.
        return true;
    }
}
