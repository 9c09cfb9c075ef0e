/*
 * Lets ButterKnife.bind(this) in Activity_Save_Frame fill three view fields and attach six click
 * listeners; the activity uses Imgoutput and TvTitle right after binding, so this constructor must
 * finish before onCreate reads them.
 */
package frame.studio.football.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import frame.studio.football.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires Activity_Save_Frame's fields and click handlers to views found in source. Each click goes
 * through DebouncingOnClickListener to the activity method of the same name. Every id must exist in
 * the layout.
 */
public class Activity_Save_Frame_ViewBinding implements Unbinder {
    /**
     * A view not found by id in source makes findRequiredView throw with the quoted description
     * naming the field or method, and the cast calls throw when the view has another type.
     */
    public Activity_Save_Frame_ViewBinding(final Activity_Save_Frame target, View source) {

        // Imgback is both stored and clicked, so it is looked up once and cast afterwards.
        View view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
        target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // first, so a quick double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callonback();
            }
        });
        target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
        target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
        // The six action views are not kept in fields; only their listeners hold the target.
        Utils.findRequiredView(source, R.id.Slshare, "method 'Imgshare'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.Imgshare();
            }
        });
        Utils.findRequiredView(source, R.id.Slwallpaper, "method 'setwallpaper'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setwallpaper();
            }
        });
        Utils.findRequiredView(source, R.id.Sldownload, "method 'saveBitmap'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.saveBitmap();
            }
        });
        Utils.findRequiredView(source, R.id.Slwhtsup, "method 'callwhtup'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callwhtup();
            }
        });
        Utils.findRequiredView(source, R.id.Slfb, "method 'callfb'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callfb();
            }
        });
        Utils.findRequiredView(source, R.id.Slinsta, "method 'callinsta'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.callinsta();
            }
        });
    }

    /**
     * Does nothing: fields keep their views and the listeners stay attached.
     */
    public void unbind() {
    }
}
