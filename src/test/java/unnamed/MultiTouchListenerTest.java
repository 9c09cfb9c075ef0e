/*
 * Feeds synthetic touch events to MultiTouchListener and then reads the view's translation and
 * scale. One finger drags the view by the finger's movement. Two fingers scale it by the ratio of
 * their distances, and the scale already on the view changes how far apart the same touch points
 * count.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {
	final View view = new View(RuntimeEnvironment.getApplication());
	final MultiTouchListener listener = new MultiTouchListener();

	/**
	 * Coordinates come as x, y pairs, one pair per pointer with ids 0, 1 and so on, and every
	 * event must be reported as consumed.
	 */
	void touch(int action, float... xy) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		assertTrue(listener.onTouch(view, MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0)));
	}

	@Test
	public void oneFingerMovesTheView() {
		touch(MotionEvent.ACTION_DOWN, 10, 10);
		// Moving from (10, 10) to (40, 30) shifts the view by (30, 20).
		touch(MotionEvent.ACTION_MOVE, 40, 30);
		assertEquals(30, view.getTranslationX(), 0.01f);
		assertEquals(20, view.getTranslationY(), 0.01f);
	}

	@Test
	public void twoFingersScaleAndLiftingOneEndsTheGesture() {
		touch(MotionEvent.ACTION_DOWN, 0, 0);
		// The pointer index goes in the action's high bits: this puts the second finger, index 1,
		// down at (100, 0).
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0);
		// The fingers' distance grows from 100 to 200, so the scale becomes 2.
		touch(MotionEvent.ACTION_MOVE, 0, 0, 200, 0);
		assertEquals(2, view.getScaleX(), 0.01f);
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 200, 0);
		// Once a finger is lifted the gesture is over, so moving the remaining finger must leave
		// the translation at 0.
		touch(MotionEvent.ACTION_MOVE, 50, 50);
		assertEquals(0, view.getTranslationX(), 0.01f);
		// the same fingers' local distance halves on a view shown at twice the size
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 50, 0);
		// The distance grows from 50 to 100, doubling the existing scale again: 2 × 2 = 4.
		touch(MotionEvent.ACTION_MOVE, 0, 0, 100, 0);
		assertEquals(4, view.getScaleX(), 0.01f);
	}
}
