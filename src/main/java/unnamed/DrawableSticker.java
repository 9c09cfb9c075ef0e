/*
 * Sizes itself by the drawable's intrinsic dimensions and paints from the canvas origin, so
 * placement comes from the caller's canvas transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its own size.
 */
public class DrawableSticker extends Sticker {
	public final Drawable drawable;

	public DrawableSticker(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public int getWidth() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	public int getHeight() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	public void draw(Canvas canvas) {
		// Bounds are reset on every draw; a drawable with no intrinsic size reports -1, which
		// gives empty bounds.
		drawable.setBounds(0, 0, getWidth(), getHeight());
		drawable.draw(canvas);
	}
}
