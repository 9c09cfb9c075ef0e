/*
 * Extends LinkedHashMap so entries keep their insertion order. Once mutable is false, it blocks
 * put, putAll, remove and clear. EMPTY is one shared instance that starts out frozen.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map field's map. Once made immutable it refuses every change; mutableCopy gives a changeable
 * copy.
 */
public final class ProtoMap<K, V> extends LinkedHashMap<K, V> {
    public static final ProtoMap<Object, Object> EMPTY = new ProtoMap<>();

    static {
        // EMPTY is shared by every caller, so it is frozen at class load; otherwise one caller's
        // change would show up for all of them.
        EMPTY.mutable = false;
    }

    /**
     * Public and writable: freezing means setting it to false, and nothing shown here sets it back
     * to true.
     */
    public boolean mutable = true;

    public ProtoMap<K, V> mutableCopy() {
        // The new copy starts out mutable, so its putAll passes ensureMutable even when this map
        // is frozen; the source's order is kept.
        ProtoMap<K, V> copy = new ProtoMap<>();
        copy.putAll(this);
        return copy;
    }

    public void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("the map is immutable");
        }
    }

    @Override
    public V put(K key, V value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public V remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }
}
