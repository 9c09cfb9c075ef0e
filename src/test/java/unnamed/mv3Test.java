package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class mv3Test {
	static int redPixels(mv3 sticker) {
		Bitmap bitmap = Bitmap.createBitmap(sticker.c(), sticker.b(), Bitmap.Config.ARGB_8888);
		sticker.render(new Canvas(bitmap));
		int count = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				count += bitmap.getPixel(x, y) == Color.RED ? 1 : 0;
			}
		}
		return count;
	}

	@Test
	public void growsWithTextSizeAndOutlinesWhenSet() {
		mv3 sticker = new mv3(RuntimeEnvironment.getApplication());
		sticker.E = "Hello!\nWorld";
		sticker.G.setColor(Color.BLACK);
		sticker.F.setColor(Color.RED);
		sticker.F.setStrokeWidth(4);
		sticker.b(20);
		sticker.i();
		int width = sticker.c(), height = sticker.b();
		assertEquals(0, redPixels(sticker));
		sticker.b(40);
		sticker.i();
		assertTrue(sticker.c() > width * 3 / 2 && sticker.b() > height * 3 / 2);
		sticker.t = true;
		sticker.i();
		assertTrue(redPixels(sticker) > 100);
	}

	@Test
	public void emptyTextKeepsASizeAndLetterSpacingWidens() {
		mv3 sticker = new mv3(RuntimeEnvironment.getApplication());
		assertTrue(sticker.c() > 0 && sticker.b() > 0);
		sticker.E = "spaced";
		sticker.i();
		int width = sticker.c();
		sticker.u = 0.5f;
		sticker.i();
		assertTrue(sticker.c() > width);
	}
}
