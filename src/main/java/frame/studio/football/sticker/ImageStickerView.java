/*
 * Holds a list of stickers, each placed by its own Matrix, and turns touches into selection,
 * dragging and icon events. On a down it snapshots the selected sticker's matrix and the finger's
 * position. Each move then rebuilds the matrix from that snapshot, so a drag applies the whole
 * offset since the touch began. onDraw renders every sticker, then the selected sticker's border
 * and the icons placed at its corners. Icon events get the view itself, so they can call
 * zoomAndRotateCurrentSticker, removeCurrentSticker or flipCurrentSticker.
 */
package frame.studio.football.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.Sticker;
import unnamed.StickerIcon;

/**
 * Draws its stickers in the order they were added. A touch selects the top sticker under the finger
 * and a drag moves it; a touch on one of the selected sticker's corner icons runs that icon's event
 * instead. While locked (setLocked(true)) it draws no border or icons and takes no touches.
 */
public class ImageStickerView extends View {
	/**
	 * Index 0 is drawn first and so lies lowest; findSticker searches from the end, so the topmost
	 * sticker wins a touch.
	 */
	public final List<Sticker> stickers = new ArrayList<>();
	public List<StickerIcon> icons = new ArrayList<>();
	public Sticker currentSticker;
	public StickerIcon currentIcon;
	public boolean locked;
	/**
	 * Keeps each dragged sticker's centre inside the view.
	 */
	public boolean constrained;
	/**
	 * Starts as an implementation whose methods are the interface's empty defaults, so add and
	 * remove can call it without a null check.
	 */
	public OnStickerOperationListener listener = new OnStickerOperationListener() {
	};
	/**
	 * The selected sticker's matrix and the finger's place when the touch began.
	 */
	public final Matrix downMatrix = new Matrix();
	/**
	 * Set on every ACTION_DOWN. A move rebuilds the matrix from downMatrix plus the total offset,
	 * so small steps never add up rounding error.
	 */
	public float downX, downY;
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Told of the changes a touch or an icon makes.
	 */
	public interface OnStickerOperationListener {
		default void onStickerAdded(Sticker sticker) {
		}

		default void onStickerDeleted(Sticker sticker) {
		}
	}

	public ImageStickerView(Context context) {
		this(context, null);
	}

	public ImageStickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStrokeWidth(2.0f);
	}

	public Sticker getCurrentSticker() {
		return currentSticker;
	}

	public void setIcons(List<StickerIcon> icons) {
		this.icons = icons;
		invalidate();
	}

	public void setOnStickerOperationListener(OnStickerOperationListener listener) {
		this.listener = listener;
	}

	/**
	 * Constrains dragged stickers to the view.
	 */
	public void setConstrained(boolean constrained) {
		this.constrained = constrained;
	}

	/**
	 * Locks or unlocks the view.
	 */
	public void setLocked(boolean locked) {
		this.locked = locked;
		invalidate();
	}

	/**
	 * Adds the sticker centred on the view, shrunk to fit when larger, and selects it.
	 */
	public void addSticker(Sticker sticker) {
		int width = getWidth(), height = getHeight();
		if (width > 0 && height > 0 && sticker.getWidth() > 0 && sticker.getHeight() > 0) {
			// The scale is never above 1, so small stickers keep their size. For example, a
			// 1000x800 view and a 2000x1000 sticker give min(1, 0.5, 0.8) = 0.5. If the view is
			// not laid out yet, the sticker's matrix is left untouched.
			float scale = Math.min(1.0f, Math.min((float) width / sticker.getWidth(), (float) height / sticker.getHeight()));
			sticker.matrix.setScale(scale, scale);
			// Centres the scaled sticker. In the example, it becomes 1000x500 and moves by (0,
			// 150).
			sticker.matrix.postTranslate((width - sticker.getWidth() * scale) / 2.0f, (height - sticker.getHeight() * scale) / 2.0f);
		}
		stickers.add(sticker);
		currentSticker = sticker;
		listener.onStickerAdded(sticker);
		invalidate();
	}

	public void remove(Sticker sticker) {
		// Only a sticker actually in the list is reported to the listener. With duplicates,
		// ArrayList.remove drops only the first occurrence.
		if (stickers.remove(sticker)) {
			if (currentSticker == sticker) {
				currentSticker = null;
			}
			listener.onStickerDeleted(sticker);
			invalidate();
		}
	}

	public void removeCurrentSticker() {
		if (currentSticker != null) {
			remove(currentSticker);
		}
	}

	public void flipCurrentSticker() {
		if (currentSticker != null) {
			currentSticker.flipped = !currentSticker.flipped;
			invalidate();
		}
	}

	/**
	 * Scales and rotates the selected sticker about its centre by how the finger has moved since
	 * the touch began: the scale is the ratio of its distances from the centre, the angle the
	 * turn between them.
	 */
	public void zoomAndRotateCurrentSticker(MotionEvent event) {
		if (currentSticker == null) {
			return;
		}
		// Resetting first makes each call apply the whole change since the touch began, not a
		// change on top of the previous move.
		currentSticker.matrix.set(downMatrix);
		PointF center = currentSticker.center();
		float startDistance = (float) Math.hypot(downX - center.x, downY - center.y);
		// A touch that began exactly on the centre gives no distance to divide by, so the matrix
		// stays at its touch-start state.
		if (startDistance == 0.0f) {
			return;
		}
		// For example, a finger that started 100 px right of the centre and is now 200 px above it
		// gives scale 2 and a turn of -90 degrees, since y grows downward.
		float scale = (float) Math.hypot(event.getX() - center.x, event.getY() - center.y) / startDistance;
		float degrees = (float) Math.toDegrees(Math.atan2(event.getY() - center.y, event.getX() - center.x)
				- Math.atan2(downY - center.y, downX - center.x));
		currentSticker.matrix.postScale(scale, scale, center.x, center.y);
		currentSticker.matrix.postRotate(degrees, center.x, center.y);
		invalidate();
	}

	/**
	 * Puts each icon at its gravity's corner of the sticker.
	 */
	public void placeIcons(Sticker sticker) {
		float[] corners = sticker.corners();
		for (StickerIcon icon : icons) {
			// corners() is read as four x,y pairs, so gravity selects a pair from 0 to 3.
			icon.x = corners[icon.gravity * 2];
			icon.y = corners[icon.gravity * 2 + 1];
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (Sticker sticker : stickers) {
			sticker.render(canvas);
		}
		if (currentSticker == null || locked) {
			return;
		}
		float[] c = currentSticker.corners();
		// Draws the edges 0–1, 1–3, 3–2 and 2–0, so corners 0 and 3 are opposite each other, as
		// are 1 and 2.
		canvas.drawLines(new float[]{c[0], c[1], c[2], c[3], c[2], c[3], c[6], c[7],
				c[6], c[7], c[4], c[5], c[4], c[5], c[0], c[1]}, borderPaint);
		// The icons are placed again on every draw, so they follow the sticker as it moves.
		placeIcons(currentSticker);
		for (StickerIcon icon : icons) {
			icon.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false while locked lets views behind this one receive the touch.
		if (locked) {
			return false;
		}
		float x = event.getX(), y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = x;
				downY = y;
				// Icons are searched first and only around the already selected sticker. An icon
				// hit keeps that sticker selected rather than picking whatever lies under the
				// icon.
				currentIcon = findIcon(x, y);
				if (currentIcon == null) {
					// A touch that misses everything clears the selection, which hides the border
					// and icons on the next draw.
					currentSticker = findSticker(x, y);
				}
				if (currentSticker != null) {
					downMatrix.set(currentSticker.matrix);
				}
				if (currentIcon != null && currentIcon.iconEvent != null) {
					currentIcon.iconEvent.onActionDown(this, event);
				}
				invalidate();
				// Only a down that leaves a sticker selected claims the gesture; otherwise the
				// view gets no more events of that gesture.
				return currentSticker != null;
			case MotionEvent.ACTION_MOVE:
				if (currentIcon != null) {
					if (currentIcon.iconEvent != null) {
						currentIcon.iconEvent.onActionMove(this, event);
					}
				} else if (currentSticker != null) {
					currentSticker.matrix.set(downMatrix);
					currentSticker.matrix.postTranslate(x - downX, y - downY);
					if (constrained) {
						keepInside(currentSticker);
					}
					invalidate();
				}
				return true;
			case MotionEvent.ACTION_UP:
				if (currentIcon != null && currentIcon.iconEvent != null) {
					currentIcon.iconEvent.onActionUp(this, event);
				}
				// The sticker stays selected after the lift; only the icon is released.
				currentIcon = null;
				return true;
			case MotionEvent.ACTION_CANCEL:
				currentIcon = null;
				return true;
			default:
				return true;
		}
	}

	private StickerIcon findIcon(float x, float y) {
		if (currentSticker == null) {
			return null;
		}
		placeIcons(currentSticker);
		for (StickerIcon icon : icons) {
			if (icon.contains(x, y)) {
				return icon;
			}
		}
		return null;
	}

	private Sticker findSticker(float x, float y) {
		for (int i = stickers.size() - 1; i >= 0; i--) {
			if (stickers.get(i).contains(x, y)) {
				return stickers.get(i);
			}
		}
		return null;
	}

	private void keepInside(Sticker sticker) {
		PointF center = sticker.center();
		// Clamps the centre into the view's bounds. For example, a centre at (-30, 50) in a
		// 400x300 view gives dx 30 and dy 0.
		float dx = Math.max(0, Math.min(getWidth(), center.x)) - center.x;
		float dy = Math.max(0, Math.min(getHeight(), center.y)) - center.y;
		sticker.matrix.postTranslate(dx, dy);
	}
}
