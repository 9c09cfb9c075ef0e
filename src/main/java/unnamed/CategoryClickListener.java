/*
 * Click handler made for each category row: it keeps the row position and, on a tap, opens the
 * quote frame screen with that position as the quotes extra.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import frame.studio.football.activity.Activity_Message_Category;
import frame.studio.football.activity.Activity_Message_Frame;

/** Opens the quotes of one category; the picked quote comes back with request code 33. */
public class CategoryClickListener implements View.OnClickListener {
    public final Activity_Message_Category.CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(Activity_Message_Category.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast assumes the adapter's inflater was made from an Activity, since only an
        // Activity can start another for a result.
        Activity screen = (Activity) adapter.inflater.getContext();
        screen.startActivityForResult(new Intent(screen, Activity_Message_Frame.class).putExtra("quotes", position), 33);
    }
}
