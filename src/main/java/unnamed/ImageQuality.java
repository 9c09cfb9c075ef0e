/*
 * Immutable pair set once in the constructor; ImageQualities.FULL_QUALITY uses Integer.MAX_VALUE
 * as its level with fullQuality true.
 */
package unnamed;

/**
 * How complete a decoded image is: a quality level, and whether it is the full image.
 */
public final class ImageQuality {
    public final int quality;
    public final boolean fullQuality;

    public ImageQuality(int quality, boolean fullQuality) {
        this.quality = quality;
        this.fullQuality = fullQuality;
    }
}
