/*
 * Subclasses report their byte size so that a cache can weigh its entries.
 */
package unnamed;

/**
 * A decoded image, sized for the memory cache.
 */
public abstract class DecodedImage {
    public abstract int getSizeInBytes();
}
