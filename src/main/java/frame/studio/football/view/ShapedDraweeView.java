/*
 * Masks a drawee's image with a drawable by compositing in layers. Its only constructor takes
 * attributes, so it is created by inflation, which reads maskShape once.
 */
package frame.studio.football.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.facebook.drawee.view.GenericDraweeView;

import frame.studio.football.R;

/**
 * A Fresco drawee that shows its image only where its mask drawable (app:maskShape, stretched
 * over the view) is opaque. It is a GenericDraweeView, which needs no Fresco.initialize before
 * inflation: the editor inflates its layout before it initialises Fresco.
 */
public class ShapedDraweeView extends GenericDraweeView {
	public Drawable mask;
	private final Paint maskPaint = new Paint();

	public ShapedDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ShapedDraweeView);
		mask = array.getDrawable(R.styleable.ShapedDraweeView_maskShape);
		array.recycle();
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (mask == null) {
			super.onDraw(canvas);
			return;
		}
		// The first layer holds the image alone, so DST_IN below cuts only this view's pixels and
		// not what lies behind them.
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		super.onDraw(canvas);
		// This second layer is merged down with DST_IN, keeping the image only where the mask has
		// alpha. restoreToCount then removes both layers.
		canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
		mask.setBounds(0, 0, getWidth(), getHeight());
		mask.draw(canvas);
		canvas.restoreToCount(layer);
	}
}
