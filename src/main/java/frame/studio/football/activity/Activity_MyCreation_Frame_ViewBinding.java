/*
 * Attaches Activity_MyCreation_Frame to its layout by assigning Rvfilelist, imgdelete and
 * ll_Nodata. It wires two clicks: the delete image calls calltodeleteall and the back image calls
 * callonback. Both listeners debounce, so a quick double tap makes one call. unbind reverses all
 * of this once, and a second call throws IllegalStateException.
 */
package frame.studio.football.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import frame.studio.football.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Activity_MyCreation_Frame_ViewBinding implements Unbinder {
    private Activity_MyCreation_Frame target;

    private View backView;
    private View deleteView;

    @UiThread
    public Activity_MyCreation_Frame_ViewBinding(final Activity_MyCreation_Frame target, View source) {
        this.target = target;

        View view;
        target.Rvfilelist = Utils.findRequiredViewAsType(source, R.id.Rvfilelist, "field 'Rvfilelist'", RecyclerView.class);
        // imgdelete is both a field and a click target, so the view is looked up once, cast to
        // ImageView for the field, and kept in deleteView for unbind.
        view = Utils.findRequiredView(source, R.id.imgdelete, "field 'imgdelete' and method 'calltodeleteall'");
        target.imgdelete = Utils.castView(view, R.id.imgdelete, "field 'imgdelete'", ImageView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.calltodeleteall();
            }
        });
        // A missing ll_Nodata id throws here, so the layout must contain it for loadFiles to run.
        target.ll_Nodata = Utils.findRequiredViewAsType(source, R.id.ll_Nodata, "field 'll_Nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.Imgback, "method 'callonback'");
        backView = view;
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
        Activity_MyCreation_Frame target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields go back to null, so any activity code that reads them after unbind gets
        // null.
        target.Rvfilelist = null;
        target.imgdelete = null;
        target.ll_Nodata = null;

        // Removing each listener drops the anonymous class that holds the activity, so the views
        // no longer keep it alive.
        deleteView.setOnClickListener(null);
        deleteView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
