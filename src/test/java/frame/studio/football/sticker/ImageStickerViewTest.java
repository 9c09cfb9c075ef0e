/*
 * Tests the sticker view's touch handling and drawing on a 400 by 400 view. setUp installs three
 * icons whose events delete, zoom and flip the current sticker. The touches in the tests show
 * where those icons sit: the delete icon at the top-left corner, the flip icon at the top-right
 * and the zoom icon at the bottom-right. drag sends down, move and up events at the given points,
 * and pixel renders the whole view to read one colour.
 */
package frame.studio.football.sticker;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Sticker;
import unnamed.StickerIcon;
import unnamed.DeleteIconEvent;
import unnamed.DrawableSticker;
import unnamed.FlipIconEvent;
import unnamed.ZoomIconEvent;

@RunWith(RobolectricTestRunner.class)
public class ImageStickerViewTest {
	ImageStickerView view;

	@Before
	public void setUp() {
		view = new ImageStickerView(RuntimeEnvironment.getApplication());
		view.layout(0, 0, 400, 400);
		StickerIcon delete = new StickerIcon(new ColorDrawable(Color.WHITE), 0);
		delete.iconEvent = new DeleteIconEvent();
		StickerIcon zoom = new StickerIcon(new ColorDrawable(Color.WHITE), 3);
		zoom.iconEvent = new ZoomIconEvent();
		StickerIcon flip = new StickerIcon(new ColorDrawable(Color.WHITE), 1);
		flip.iconEvent = new FlipIconEvent();
		view.setIcons(Arrays.asList(delete, zoom, flip));
	}

	/**
	 * A 100 by 100 solid square, so its corners and centre are easy to predict after each move.
	 */
	static DrawableSticker square(int color) {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return new DrawableSticker(new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap));
	}

	boolean touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The final 0 is the meta state, so no modifier keys are pressed.
		return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	int pixel(int x, int y) {
		Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void addSelectDragAndDelete() {
		Sticker sticker = square(Color.RED);
		view.addSticker(sticker);
		assertSame(sticker, view.getCurrentSticker());
		// A new sticker is centred: (400 - 100) / 2 gives its top-left corner at (150, 150).
		assertArrayEquals(new float[]{150, 150}, new float[]{sticker.corners()[0], sticker.corners()[1]}, 0.01f);
		// A tap on empty space clears the selection and the view does not consume the touch.
		assertFalse("a tap on nothing", touch(MotionEvent.ACTION_DOWN, 20, 20));
		assertNull(view.getCurrentSticker());
		touch(MotionEvent.ACTION_UP, 20, 20);
		// Moving by (50, 60) makes the square cover 200 to 300 across and 210 to 310 down, so
		// (255, 265) is red and its old spot at (160, 160) is transparent.
		drag(200, 200, 250, 260);
		assertSame(sticker, view.getCurrentSticker());
		assertEquals(Color.RED, pixel(255, 265));
		assertEquals(0, pixel(160, 160));
		// A tap at the moved square's top-left corner (200, 210) hits the delete icon and removes
		// the only sticker.
		drag(200, 210, 200, 210);
		assertTrue(view.stickers.isEmpty());
		assertNull(view.getCurrentSticker());
	}

	@Test
	public void topStickerIsPickedAndIconsRunTheirEvents() {
		Sticker bottom = square(Color.RED);
		Sticker top = square(Color.BLUE);
		view.addSticker(bottom);
		view.addSticker(top);
		// Both squares cover the centre, and the one added last wins the hit test.
		drag(200, 200, 200, 200);
		assertSame(top, view.getCurrentSticker());
		assertEquals(Color.BLUE, pixel(200, 200));
		// the zoom icon at the bottom-right corner, dragged twice as far from the centre
		drag(250, 250, 300, 300);
		// The drag moves the corner from about 70.7 to about 141.4 pixels from the centre (200,
		// 200), which doubles the size, so the square spans 100 to 300.
		assertArrayEquals(new float[]{100, 100, 300, 300},
				new float[]{top.corners()[0], top.corners()[1], top.corners()[6], top.corners()[7]}, 0.5f);
		// (300, 100) is the enlarged square's top-right corner, where the flip icon sits; flipping
		// should keep both stickers.
		drag(300, 100, 300, 100);
		assertTrue(top.flipped);
		assertEquals(2, view.stickers.size());
	}

	@Test
	public void lockedViewHidesBorderAndTakesNoTouch() {
		view.addSticker(square(Color.RED));
		view.setConstrained(true);
		view.setLocked(true);
		// While locked, the border and icons are hidden, so the corner pixel shows the sticker's
		// own red.
		assertEquals(Color.RED, pixel(150, 150));
		assertFalse(touch(MotionEvent.ACTION_DOWN, 200, 200));
		view.setLocked(false);
		// Once unlocked, the border is drawn over the corner, so that pixel is no longer plain
		// red.
		assertNotEquals(Color.RED, pixel(150, 150));
		// The drag would move the centre from (200, 200) to (600, -300); because the view is
		// constrained, the centre stops at (400, 0), which puts the top-left corner at (350, -50).
		drag(200, 200, 600, -300);
		float[] corners = view.getCurrentSticker().corners();
		assertArrayEquals("the centre stops at the edge", new float[]{350, -50}, new float[]{corners[0], corners[1]}, 0.01f);
	}
}
