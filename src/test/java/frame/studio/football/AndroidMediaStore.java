/*
 * Shadows MediaStore.Images.Media so getBitmap opens the uri through the caller's ContentResolver
 * and decodes those bytes, giving the picture's real size and pixels.
 */
package frame.studio.football;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for Android's MediaStore.Images.Media.getBitmap, which decodes the image behind a
 * uri; Robolectric's own answers a blank 100x100 bitmap. Named in robolectric.properties, so every
 * Robolectric run of the app decodes the picked photo as Android does.
 */
@Implements(MediaStore.Images.Media.class)
public class AndroidMediaStore {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // Try-with-resources closes the stream whether decoding returns or throws. A uri that
        // cannot be opened surfaces as the declared IOException, and BitmapFactory.decodeStream
        // answers null for bytes that are not an image.
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
