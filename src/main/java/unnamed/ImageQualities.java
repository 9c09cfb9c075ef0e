/*
 * Shared ImageQuality constants; the private constructor blocks instances.
 */
package unnamed;

public final class ImageQualities {
    /** A completely decoded image. */
    public static final ImageQuality FULL_QUALITY = new ImageQuality(Integer.MAX_VALUE, true);

    private ImageQualities() {
    }
}
