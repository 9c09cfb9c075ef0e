/*
 * Any key type exposes the uri it stands for as a string.
 */
package unnamed;

/**
 * A cache key: a value compared with equals and hashCode, naming the uri it was made for.
 */
public interface CacheKeyBase {
    String getUriString();
}
