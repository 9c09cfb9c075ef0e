/*
 * Row tap handler for the creations list: it finds the hosting screen through the adapter's
 * inflater context and deletes the file at its stored position.
 */
package unnamed;

import android.view.View;

import frame.studio.football.activity.Activity_MyCreation_Frame;

/** Deletes one saved creation and lists the folder again. */
public class DeleteClickListener implements View.OnClickListener {
    public final Activity_MyCreation_Frame.FileAdapter adapter;
    public final int position;

    public DeleteClickListener(Activity_MyCreation_Frame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Activity_MyCreation_Frame screen = (Activity_MyCreation_Frame) adapter.inflater.getContext();
        screen.files.get(position).file.delete();
        // loadFiles runs afterwards so the list, and the positions later taps rely on, match the
        // folder again.
        screen.loadFiles();
    }
}
