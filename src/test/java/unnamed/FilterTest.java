/*
 * Checks that a Filter applies its sub-filters in the order added, works on a copy of an immutable
 * bitmap and clamps every channel to 0..255, with the expected pixels worked out beside each
 * assertion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterTest {
    private static Bitmap source() {
        // (100, 150, 200) and black; an immutable bitmap, as decoded frames are.
        return Bitmap.createBitmap(new int[]{0xFF6496C8, 0xFF000000}, 2, 1, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void subFiltersRunInOrderOnACopyAndClampEachChannel() {
        Bitmap source = source();
        // The expected values round half up: 192.5 becomes 0xC1 = 193, and green and blue clamp to
        // 0xFF.
        Bitmap filtered = new Filter().addSubFilter(SubFilter.brightness(60)).addSubFilter(SubFilter.contrast(2f)).processFilter(source);
        // +60 gives (160, 210, 260 -> 255), then doubling the distance from 127.5 gives (192.5, 292.5, 382.5).
        assertEquals(0xFFC1FFFF, filtered.getPixel(0, 0));
        // Black: +60, then (60 - 127.5) * 2 + 127.5 = -7.5 clamps to 0.
        assertEquals(0xFF000000, filtered.getPixel(1, 0));
        assertEquals(0xFF6496C8, source.getPixel(0, 0));
    }

    @Test
    public void saturationAndColourOverlayKernels() {
        // The grey value 140.75 is 0.299 × 100 + 0.587 × 150 + 0.114 × 200, and 190.75 red then
        // rounds to 0xBF = 191.
        Bitmap filtered = new Filter().addSubFilter(SubFilter.saturation(0f)).addSubFilter(SubFilter.colorOverlay(100, 0.5f, 0f, 1f)).processFilter(source());
        // Grey at the luminance 140.75, then +50 red, +0 green, +100 blue.
        assertEquals(0xFFBF8DF1, filtered.getPixel(0, 0));
        // Black stays grey 0, so it gets only the overlay: 100 × 0.5 = 50 red (0x32) and 100 × 1 =
        // 100 blue (0x64).
        assertEquals(0xFF320064, filtered.getPixel(1, 0));
    }
}
