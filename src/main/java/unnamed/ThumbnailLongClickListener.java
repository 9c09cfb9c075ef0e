/*
 * Handles a long press on a creation: sets the screen's inSelectionMode flag, shows imgdelete and
 * rebinds every row.
 */
package unnamed;

import android.view.View;

import frame.studio.football.activity.Activity_MyCreation_Frame;

/** A long press enters selection mode: check boxes on every row and the delete-all icon. */
public class ThumbnailLongClickListener implements View.OnLongClickListener {
    public final Activity_MyCreation_Frame.FileAdapter adapter;

    public ThumbnailLongClickListener(Activity_MyCreation_Frame.FileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        Activity_MyCreation_Frame screen = (Activity_MyCreation_Frame) adapter.inflater.getContext();
        screen.inSelectionMode = true;
        screen.imgdelete.setVisibility(View.VISIBLE);
        // A full rebind is needed because every visible row has to be bound again under the new
        // mode.
        adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
