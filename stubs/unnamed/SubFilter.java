package unnamed;

/**
 * Stand-in for the photo-filter library (no registry serves it): one step of a filter (Filter), run
 * on a bitmap's ARGB pixels by a native kernel of NativeImageProcessor.
 */
public interface SubFilter {
    void process(int[] pixels);

    static SubFilter brightness(int value) {
        return pixels -> NativeImageProcessor.brightness(pixels, value);
    }

    static SubFilter contrast(float value) {
        return pixels -> NativeImageProcessor.contrast(pixels, value);
    }

    static SubFilter saturation(float level) {
        return pixels -> NativeImageProcessor.saturation(pixels, level);
    }

    static SubFilter colorOverlay(int depth, float red, float green, float blue) {
        return pixels -> NativeImageProcessor.colorOverlay(pixels, depth, red, green, blue);
    }
}
