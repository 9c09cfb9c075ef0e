/*
 * Immutable image-cache key built from a URI string, a rotation, and an optional resize,
 * postprocessor and cache name. The hash is computed once in the constructor and reused by
 * hashCode and equals. The context argument is accepted but not kept.
 */
package unnamed;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

import java.util.Locale;

public class CacheKey implements CacheKeyBase {
    public final CacheKeyBase postprocessor;
    public final String cacheName;
    public final RotationOptions rotation;
    public final ResizeOptions resize;
    public final int hash;
    public final String uri;

    public CacheKey(String uri, RotationOptions rotation, ResizeOptions resize, CacheKeyBase postprocessor, String cacheName, Object context) {
        if (uri == null) {
            throw new NullPointerException();
        }
        this.uri = uri;
        this.rotation = rotation;
        this.resize = resize;
        this.postprocessor = postprocessor;
        // rotation must be non-null because its hashCode is called, and int arithmetic wraps on
        // overflow. With uri hash 1, rotation hash 2 and the rest null, the steps give 32, 992,
        // 30752, then 30754, and three more multiplications by 31 give 916192414.
        this.cacheName = cacheName;
        // The second hash slot is always empty and contributes 0.
        hash = (((((31 + uri.hashCode()) * 31 + 0) * 31 + rotation.hashCode()) * 31
                + (resize == null ? 0 : resize.hashCode())) * 31
                + (postprocessor == null ? 0 : postprocessor.hashCode())) * 31
                + (cacheName == null ? 0 : cacheName.hashCode());
        RealtimeSinceBootClock.get().now();
    }

    @Override
    public String getUriString() {
        return uri;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey another = (CacheKey) o;
        // The stored hash is compared first, so keys with different hashes are rejected before any
        // field comparison; only another CacheKey can be equal.
        return hash == another.hash &&
                uri.equals(another.uri) &&
                Utils.equal(null, null) &&
                Utils.equal(rotation, another.rotation) &&
                Utils.equal(resize, another.resize) &&
                Utils.equal(postprocessor, another.postprocessor) &&
                Utils.equal(cacheName, another.cacheName);

    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        // A null Locale applies no localization; the second slot always prints null.
        return String.format(
                (Locale) null,
                "%s_%s_%s_%s_%s_%s_%d",
                uri,
                null,
                rotation,
                resize,
                postprocessor,
                cacheName,
                hash);
    }
}
