/*
 * Handles Ok in the remove-tag dialog: it removes the drag listener's tagView from the editor's
 * tagframe, then closes the dialog.
 */
package frame.studio.football.activity;

import android.content.DialogInterface;

public class TagDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TagDragListener dragListener;

    public TagDeleteConfirmListener(TagDragListener tagDragListener) {
        this.dragListener = tagDragListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dragListener.confirmListener.editor.tagframe.removeView(this.dragListener.tagView);
        dialog.dismiss();
    }
}
