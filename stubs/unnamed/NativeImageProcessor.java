package unnamed;

/**
 * Stand-in for the photo-filter library (no registry serves it): the JNI door to its native image
 * processor, libNativeImageProcessor.so, built from stubs/nip/*.c. Each kernel changes the ARGB
 * pixels in place, keeps alpha, and clamps every channel to 0..255.
 */
public final class NativeImageProcessor {
    static {
        // The editor loads it too; loading here lets filters run wherever they are made.
        System.loadLibrary("NativeImageProcessor");
    }

    private NativeImageProcessor() {
    }

    /** Adds value to each channel. */
    public static native void brightness(int[] pixels, int value);

    /** Stretches each channel away from mid-grey by value (1 leaves the pixels as they are). */
    public static native void contrast(int[] pixels, float value);

    /** Moves each channel away from the pixel's luminance by level (0 gives grey, 1 no change). */
    public static native void saturation(int[] pixels, float level);

    /** Adds depth times red, green and blue (each 0..1) to the matching channel. */
    public static native void colorOverlay(int[] pixels, int depth, float red, float green, float blue);
}
