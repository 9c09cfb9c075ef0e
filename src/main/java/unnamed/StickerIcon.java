/*
 * Draws a round tappable icon for one sticker corner: a translucent dark circle at x, y with the
 * drawable inset inside it. Touches are hit-tested against that same circle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

/**
 * An icon shown at a corner of the selected sticker. gravity: 0 top-left, 1 top-right,
 * 2 bottom-left, 3 bottom-right. iconEvent runs when the icon is touched.
 */
public class StickerIcon {
	public final Drawable drawable;
	public final int gravity;
	public StickerIconEvent iconEvent;
	/**
	 * Radius in pixels of both the drawn circle and the touch area.
	 */
	public float radius = 30.0f;
	public float x, y;
	private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public StickerIcon(Drawable drawable, int gravity) {
		this.drawable = drawable;
		this.gravity = gravity;
		// ARGB color: partly transparent black behind the drawable.
		backgroundPaint.setColor(0x99000000);
	}

	/**
	 * Draws the icon centred on (x, y), the corner the sticker view last placed it at.
	 */
	public void draw(Canvas canvas) {
		canvas.drawCircle(x, y, radius, backgroundPaint);
		if (drawable != null) {
			// The drawable extends 70% of the radius each way; with radius 30 it covers a 42-pixel
			// square.
			float half = radius * 0.7f;
			drawable.setBounds((int) (x - half), (int) (y - half), (int) (x + half), (int) (y + half));
			drawable.draw(canvas);
		}
	}

	public boolean contains(float touchX, float touchY) {
		float dx = touchX - x, dy = touchY - y;
		// Comparing squared distances avoids a square root; a touch on the circle's edge counts as
		// a hit.
		return dx * dx + dy * dy <= radius * radius;
	}
}
