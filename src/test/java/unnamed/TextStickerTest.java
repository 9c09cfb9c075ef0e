/*
 * Checks how TextSticker sizes itself to its text: a larger text size, letter spacing and an
 * enabled border all change what resizeText computes or what is drawn. redPixels renders the
 * sticker into a bitmap of its own size and counts exactly red pixels, which only the border paint
 * uses.
 */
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
public class TextStickerTest {
	/**
	 * Only exact Color.RED counts; anti-aliased edge pixels are blended and are left out.
	 */
	static int redPixels(TextSticker sticker) {
		Bitmap bitmap = Bitmap.createBitmap(sticker.getWidth(), sticker.getHeight(), Bitmap.Config.ARGB_8888);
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
		TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication());
		sticker.text = "Hello!\nWorld";
		sticker.textPaint.setColor(Color.BLACK);
		sticker.borderPaint.setColor(Color.RED);
		sticker.borderPaint.setStrokeWidth(4);
		sticker.setTextSize(20);
		// Fields and the text size are set directly, so resizeText has to be called to recompute
		// the size.
		sticker.resizeText();
		int width = sticker.getWidth(), height = sticker.getHeight();
		// With the border off, nothing is drawn in red even though the border paint is red.
		assertEquals(0, redPixels(sticker));
		sticker.setTextSize(40);
		sticker.resizeText();
		// Doubling the text size must grow both width and height by more than half.
		assertTrue(sticker.getWidth() > width * 3 / 2 && sticker.getHeight() > height * 3 / 2);
		sticker.borderEnabled = true;
		sticker.resizeText();
		assertTrue(redPixels(sticker) > 100);
	}

	@Test
	public void emptyTextKeepsASizeAndLetterSpacingWidens() {
		TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication());
		// A new sticker with no text set already has a positive size.
		assertTrue(sticker.getWidth() > 0 && sticker.getHeight() > 0);
		sticker.text = "spaced";
		sticker.resizeText();
		int width = sticker.getWidth();
		// A spacing of 0.5 must make the same word wider.
		sticker.letterSpacing = 0.5f;
		sticker.resizeText();
		assertTrue(sticker.getWidth() > width);
	}
}
