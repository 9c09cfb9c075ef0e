/*
 * Moves and pinch-scales a view from its own touch events. ACTION_DOWN takes a snapshot of the
 * start point and translation, and a second finger takes a snapshot of the finger spacing and
 * scale. Each ACTION_MOVE then applies the offset, or the ratio of spacings, to that snapshot, so
 * errors never build up from move to move.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * The photo's touch listener: one finger moves the view, two fingers scale it by how far they
 * spread. Lifting one of two fingers ends the gesture until the next touch.
 */
public class MultiTouchListener implements View.OnTouchListener {
	/**
	 * Gesture states; mode holds one of them between events.
	 */
	public static final int NONE = 0, DRAG = 1, ZOOM = 2;
	public int mode = NONE;
	/**
	 * Where the finger went down on the screen and the view's translation then.
	 */
	public float downRawX, downRawY, startTranslationX, startTranslationY;
	/**
	 * The fingers' distance on the screen and the view's scale when the second went down.
	 */
	public float startDistance, startScale;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mode = DRAG;
				downRawX = event.getRawX();
				downRawY = event.getRawY();
				startTranslationX = view.getTranslationX();
				startTranslationY = view.getTranslationY();
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				startDistance = spacing(view, event);
				startScale = view.getScaleX();
				// A zero spacing, with both fingers on one point, would divide by zero in
				// ACTION_MOVE, so the gesture stops instead.
				mode = startDistance > 0 ? ZOOM : NONE;
				break;
			case MotionEvent.ACTION_MOVE:
				if (mode == DRAG) {
					// Raw screen coordinates are used because the view moves under the finger, so
					// its local coordinates would shift with every translation.
					view.setTranslationX(startTranslationX + event.getRawX() - downRawX);
					view.setTranslationY(startTranslationY + event.getRawY() - downRawY);
				} else if (mode == ZOOM && event.getPointerCount() > 1) {
					// Example: start scale 1.0 and start distance 200; fingers now 300 apart give
					// scale 1.0 * 300 / 200 = 1.5.
					float scale = startScale * spacing(view, event) / startDistance;
					view.setScaleX(scale);
					view.setScaleY(scale);
				}
				break;
			// ACTION_UP, ACTION_POINTER_UP, ACTION_CANCEL and any other action all land here.
			default:
				mode = NONE;
				break;
		}
		// Every event is consumed, so the rest of the gesture keeps arriving at this listener.
		return true;
	}

	/**
	 * The first two fingers' distance on the screen: the event is in the view's own coordinates,
	 * which its scale shrinks.
	 */
	public static float spacing(View view, MotionEvent event) {
		float dx = event.getX(0) - event.getX(1);
		float dy = event.getY(0) - event.getY(1);
		// Example: fingers 100 apart in local coordinates at scale 2 are 200 apart on screen,
		// which keeps the ratio in ACTION_MOVE stable while the view grows.
		return (float) Math.hypot(dx, dy) * view.getScaleX();
	}
}
