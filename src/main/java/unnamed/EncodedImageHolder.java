/*
 * Wraps a byte array, hands out a fresh stream over it on each request, and fills width and height
 * on the first ensureMetadataParsed call by decoding only the bounds.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.facebook.imageformat.ImageFormat;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * The bytes of an encoded image, its format when known, and its size once parsed (-1 until then,
 * and when the bytes hold no image the platform can read).
 */
public class EncodedImageHolder {
    public final byte[] data;
    public ImageFormat imageFormat;
    public int width = -1;
    public int height = -1;
    private boolean metadataParsed;

    public EncodedImageHolder(byte[] data) {
        this.data = data;
    }

    public InputStream getInputStream() {
        // A new stream on each call, so readers never share a read position.
        return new ByteArrayInputStream(data);
    }

    /** Reads the width and height from the image header, once. */
    public void ensureMetadataParsed() {
        if (metadataParsed) {
            return;
        }
        // Set before decoding, so a parse that fails is not retried either.
        metadataParsed = true;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // A bounds-only decode reads the header and allocates no pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        // BitmapFactory sets both to -1 when the bytes cannot be decoded, which matches the
        // unparsed default.
        width = bounds.outWidth;
        height = bounds.outHeight;
    }
}
