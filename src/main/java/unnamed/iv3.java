package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable at its own size.
 */
public class iv3 extends Sticker {
	public final Drawable drawable;

	public iv3(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public int c() {
		return drawable.getIntrinsicWidth();
	}

	@Override
	public int b() {
		return drawable.getIntrinsicHeight();
	}

	@Override
	public void draw(Canvas canvas) {
		drawable.setBounds(0, 0, c(), b());
		drawable.draw(canvas);
	}
}
