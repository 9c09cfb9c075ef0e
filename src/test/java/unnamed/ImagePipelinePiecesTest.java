/*
 * Tests parts of an image-decoding pipeline: cache-key equality, the default decode options, a
 * router that picks a decoder from the detected format, releasing a bitmap when post-processing
 * fails, and a focus-point crop transform. Each test gets a router with fixed GIF and animated
 * results and a platform decoder that decodes with BitmapFactory. That decoder's references record
 * every bitmap they release in released, so a test can tell whether a decoded bitmap was kept or
 * freed.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelinePiecesTest {
    /**
     * Each bitmap a ManagedReference releases lands here. It must stay empty after a successful
     * decode and gain one entry after the failed processor.
     */
    private final List<Bitmap> released = new ArrayList<>();
    private final PlatformBitmapDecoder platform = new PlatformBitmapDecoder() {
        @Override
        public ManagedReference<Bitmap> decode(EncodedImageHolder image, Bitmap.Config config, Rect region, boolean useMediaStore) {
            // A full decode delegates with the whole byte array as the length.
            return decodeWithLength(image, config, region, image.data.length, useMediaStore);
        }

        @Override
        public ManagedReference<Bitmap> decodeWithLength(EncodedImageHolder image, Bitmap.Config config, Rect region, int length, boolean useMediaStore) {
            // released::add is the release action, so a release records the bitmap instead of
            // recycling it.
            return new ManagedReference<>(BitmapFactory.decodeByteArray(image.data, 0, length), released::add);
        }
    };
    private final DecodedImage gifResult = image();
    private final DecodedImage animatedResult = image();
    /**
     * The last argument is the map of custom per-format decoders. Null means there are none, so
     * routing falls to the fixed GIF, animated and platform decoders.
     */
    private final ImageDecoderRouter router = new ImageDecoderRouter((e, l, q, o) -> gifResult, (e, l, q, o) -> animatedResult, platform, null);

    private static DecodedImage image() {
        return new DecodedImage() {
            @Override
            public int getSizeInBytes() {
                // A fixed size of 1 is enough, since the tests compare these results only by
                // identity.
                return 1;
            }
        };
    }

    private static EncodedImageHolder encoded(Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Compressing a blank 4 × 3 bitmap at quality 90 gives real encoded bytes with a genuine
        // header for format detection.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(format, 90, out);
        return new EncodedImageHolder(out.toByteArray());
    }

    private static EncodedImageHolder gif() {
        // Only the signature and a few header bytes; the format has to be detected, but the image
        // is never decoded.
        return new EncodedImageHolder("GIF89a\1\0\1\0\0\0\0;".getBytes());
    }

    @Test
    public void cacheKeysBuiltAlikeAreEqualAndADifferentRotationIsNot() {
        ResizeOptions resize = new ResizeOptions(40, 30);
        // Keys compare by value: equal ResizeOptions give equal keys with equal hash codes, a
        // forced 90-degree rotation gives a different key, and a null URI throws
        // NullPointerException.
        CacheKey key = new CacheKey("file:///a.jpg", RotationOptions.autoRotate(), resize, null, "main", null);
        CacheKey same = new CacheKey("file:///a.jpg", RotationOptions.autoRotate(), new ResizeOptions(40, 30), null, "main", null);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new CacheKey("file:///a.jpg", RotationOptions.forceRotation(90), resize, null, "main", null));
        assertThrows(NullPointerException.class, () -> new CacheKey(null, RotationOptions.autoRotate(), null, null, null, null));
    }

    @Test
    public void decodeOptionsStartAtTheDefaults() {
        // toString joins every field with dashes, so this string fixes both the field order and
        // each default.
        assertEquals("100-false-false-false-false-false-ARGB_8888-null-null", DecodeOptions.DEFAULT.toString());
        // Options from a fresh builder must equal DEFAULT, so equality compares fields, not
        // identity.
        assertEquals(DecodeOptions.DEFAULT, new DecodeOptions(new DecodeOptionsBuilder()));
    }

    @Test
    public void routerSendsEachFormatToItsDecoder() {
        EncodedImageHolder jpeg = encoded(Bitmap.CompressFormat.JPEG);
        // Decoding stores the detected format on the holder, which is why imageFormat is checked
        // after the call.
        StaticBitmapImage decoded = (StaticBitmapImage) router.decode(jpeg, jpeg.data.length, null, DecodeOptions.DEFAULT);
        assertSame(DefaultImageFormats.JPEG, jpeg.imageFormat);
        assertEquals("4x3", decoded.width + "x" + decoded.height);
        // 4 × 3 pixels at 4 bytes each under ARGB_8888 give 48 bytes.
        assertEquals(4 * 3 * 4, new ObjectSizeCalculator().getSizeInBytes(decoded));
        assertTrue("the image keeps its bitmap", released.isEmpty());

        EncodedImageHolder gif = gif();
        assertSame(gifResult, router.decode(gif, gif.data.length, null, DecodeOptions.DEFAULT));
        assertSame(DefaultImageFormats.GIF, gif.imageFormat);

        // Sixteen zero bytes with the format set in advance, so only the preset format can send
        // this to the animated decoder.
        EncodedImageHolder animated = new EncodedImageHolder(new byte[16]);
        animated.imageFormat = DefaultImageFormats.WEBP_ANIMATED;
        assertSame(animatedResult, router.decode(animated, 16, null, DecodeOptions.DEFAULT));

        DecodedImage custom = image();
        // Both fixed decoders are null here, so the result can only come from the map's GIF entry.
        ImageDecoderRouter withMap = new ImageDecoderRouter(null, null, platform, Collections.singletonMap(DefaultImageFormats.GIF, (e, l, q, o) -> custom));
        assertSame("a custom decoder for the format comes first", custom, withMap.decode(gif(), 13, null, DecodeOptions.DEFAULT));

        // Sixteen zero bytes match no known format, so decoding must fail with an exception that
        // carries this holder.
        EncodedImageHolder unknown = new EncodedImageHolder(new byte[16]);
        DecodeFailureException failure = assertThrows(DecodeFailureException.class, () -> router.decode(unknown, 16, null, DecodeOptions.DEFAULT));
        assertSame(unknown, failure.encodedImage);
    }

    @Test
    public void optionsDecoderComesFirstAndAFailingProcessorReleasesTheBitmap() {
        DecodeOptionsBuilder builder = new DecodeOptionsBuilder();
        // A decoder set on the builder wins even for a JPEG that the platform decoder would
        // otherwise handle.
        builder.customDecoder = (e, l, q, o) -> gifResult;
        EncodedImageHolder jpeg = encoded(Bitmap.CompressFormat.JPEG);
        assertSame("options' own decoder comes before all", gifResult, router.decode(jpeg, jpeg.data.length, null, new DecodeOptions(builder)));
        DecodeOptions options = new DecodeOptions(new DecodeOptionsBuilder());
        // processor is set after construction and throws on every bitmap, so the decode fails
        // after the bitmap exists.
        options.processor = new BitmapPostProcessor() {
            @Override
            public boolean requiresAlpha() {
                return false;
            }

            @Override
            public void process(Bitmap bitmap) {
                throw new IllegalStateException("processing failed");
            }
        };
        assertThrows(IllegalStateException.class, () -> router.decode(jpeg, jpeg.data.length, null, options));
        // Exactly one release shows that the failed decode freed its bitmap once.
        assertEquals(1, released.size());
    }

    private static float[] focusCrop(float focusX) {
        float[] values = new float[9];
        // A 200 × 100 image goes into a 100 × 100 box with the focus at (focusX, 0.5), and the
        // matrix values are read through Matrix's index constants.
        FocusCropScaler.INSTANCE.getTransform(new Matrix(), new Rect(0, 0, 100, 100), 200, 100, focusX, 0.5f).getValues(values);
        return values;
    }

    @Test
    public void focusCropOfAWideImageClampsAtTheEdges() {
        // Scaled by the height to 200 x 100; negative offsets are rounded toward zero.
        assertEquals(1f, focusCrop(0.5f)[Matrix.MSCALE_X], 0f);
        // At focus 0.5 the point x = 100 is centred: 50 - 100 = -50. At 0.9 the shift would be 50
        // - 180 = -130, but it clamps to -100, the most a 200-wide image can move in a 100-wide
        // box, so 1.0 gives the same. At 0.1 it would be +30, which clamps to 0.
        assertEquals(-50f, focusCrop(0.5f)[Matrix.MTRANS_X], 1f);
        assertEquals(-100f, focusCrop(0.9f)[Matrix.MTRANS_X], 1f);
        assertEquals(focusCrop(1f)[Matrix.MTRANS_X], focusCrop(0.9f)[Matrix.MTRANS_X], 0f);
        assertEquals(0f, focusCrop(0.1f)[Matrix.MTRANS_X], 0f);
    }
}
