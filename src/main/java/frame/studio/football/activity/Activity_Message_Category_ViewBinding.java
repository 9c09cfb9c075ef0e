/*
 * Connects Activity_Message_Category to its layout. The constructor assigns RvCatlist and routes
 * clicks on the back image to callonback, and unbind undoes both. A required lookup throws if its
 * id is missing from the layout.
 */
package frame.studio.football.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import frame.studio.football.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_Message_Category_ViewBinding implements Unbinder {
    private Activity_Message_Category target;

    private View backView;

    @UiThread
    public Activity_Message_Category_ViewBinding(final Activity_Message_Category target, View source) {
        this.target = target;

        View view;
        target.RvCatlist = Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        backView = view;
        // The debouncing listener lets a fast double tap trigger only one callonback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callonback();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Activity_Message_Category target = this.target;
        // The first call nulls target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RvCatlist = null;

        // Removing the listener drops the anonymous class that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
