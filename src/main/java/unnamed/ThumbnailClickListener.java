/*
 * Stores the tapped creation's file in the ImageHolder singleton and starts Activity_Save_Frame
 * from the list screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import frame.studio.football.activity.Activity_MyCreation_Frame;
import frame.studio.football.activity.Activity_Save_Frame;

/** Opens a saved creation on the Save screen, which shows it from ImageHolder.file. */
public class ThumbnailClickListener implements View.OnClickListener {
    public final Activity_MyCreation_Frame.FileAdapter adapter;
    public final int position;

    public ThumbnailClickListener(Activity_MyCreation_Frame.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context screen = adapter.inflater.getContext();
        // The file is handed over through the shared ImageHolder, not the intent, so it must be
        // set before startActivity; the adapter's context must be Activity_MyCreation_Frame.
        ImageHolder.getInstance().file = ((Activity_MyCreation_Frame) screen).files.get(position).file;
        screen.startActivity(new Intent(screen, Activity_Save_Frame.class));
    }
}
