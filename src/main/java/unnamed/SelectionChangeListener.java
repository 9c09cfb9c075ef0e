/*
 * Writes a check box's new state into the selected flag of the file at position in the
 * Activity_MyCreation_Frame files list.
 */
package unnamed;

import android.widget.CompoundButton;

import frame.studio.football.activity.Activity_MyCreation_Frame;

/** Keeps a creation's check box state in its model, for the delete-all action. */
public class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Activity_MyCreation_Frame.FileAdapter adapter;
    public final int position;

    public SelectionChangeListener(Activity_MyCreation_Frame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The screen is reached through the adapter's inflater context, which must be
     * Activity_MyCreation_Frame, and position must still be a valid index into files.
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ((Activity_MyCreation_Frame) adapter.inflater.getContext()).files.get(position).selected = checked;
    }
}
