/*
 * Gives items on the sticker view a shared base. Subclasses supply a content size and draw in
 * content coordinates. The shared matrix maps those coordinates to the view for rendering, for the
 * corner and centre lookups, and, through its inverse, for hit testing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One item of the sticker view: its content spans 0..getWidth() x 0..getHeight() and matrix places
 * it on the view. flipped mirrors the content about its centre without moving the corners, so the
 * icons stay where they were.
 */
public abstract class Sticker {
	public final Matrix matrix = new Matrix();
	public boolean flipped;

	/**
	 * Width of the content.
	 */
	public abstract int getWidth();

	/**
	 * Height of the content.
	 */
	public abstract int getHeight();

	/**
	 * Draws the content in its own box, before matrix and flipped are applied.
	 */
	public abstract void draw(Canvas canvas);

	public void render(Canvas canvas) {
		// save and restore keep the matrix and the flip from affecting whatever is drawn
		// afterwards.
		canvas.save();
		canvas.concat(matrix);
		if (flipped) {
			// Scaling by -1 around x = width/2 mirrors the content; with width 100, x 0 maps to
			// 100 and x 100 maps to 0.
			canvas.scale(-1.0f, 1.0f, getWidth() / 2.0f, 0.0f);
		}
		draw(canvas);
		canvas.restore();
	}

	/**
	 * The four corners on the view: top-left, top-right, bottom-left, bottom-right (x, y each).
	 */
	public float[] corners() {
		// Points are x,y pairs in the corner order given above, and mapPoints transforms them in
		// place.
		float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
		matrix.mapPoints(points);
		return points;
	}

	public PointF center() {
		float[] point = {getWidth() / 2.0f, getHeight() / 2.0f};
		matrix.mapPoints(point);
		return new PointF(point[0], point[1]);
	}

	public boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		// A matrix with zero scale cannot be inverted, so such a sticker is treated as never hit.
		if (!matrix.invert(inverse)) {
			return false;
		}
		float[] point = {x, y};
		inverse.mapPoints(point);
		// The bounds are inclusive, so a touch exactly on the edge counts as inside.
		return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
	}
}
