/*
 * Single-method interface that returns a value's size in bytes, for cache accounting.
 */
package unnamed;

/**
 * Tells how many bytes a cached value takes.
 */
public interface SizeDescriptor {
    int getSizeInBytes(Object value);
}
