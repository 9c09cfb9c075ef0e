/*
 * Implements map-field operations over ProtoMap, whose mutable flag separates frozen maps from
 * writable ones. mergeFrom copies a frozen target before putting in all of the source's entries.
 * newMapField starts from a mutable copy of ProtoMap.EMPTY, and makeImmutable freezes a map in
 * place by clearing the flag. getSerializedSize adds up each entry's encoded size under the field
 * number.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;

import java.util.Map;

public final class ImmutableMapOperations implements MapFieldOperations {
    @Override
    public final Map<?, ?> forMutableMapData(Object mapField) {
        return (ProtoMap) mapField;
    }

    @Override
    public final Object mergeFrom(Object destination, Object source) {
        ProtoMap target = (ProtoMap) destination;
        ProtoMap other = (ProtoMap) source;
        // With an empty source the target is returned as it is, even if frozen.
        if (!other.isEmpty()) {
            // An immutable target is copied before merging.
            if (!target.mutable) {
                // Callers must use the returned object, because a frozen target is replaced here
                // by its copy.
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }

    @Override
    public final MapEntryMetadata<?, ?> forMapMetadata(Object prototype) {
        MapEntryPrototype entryPrototype = (MapEntryPrototype) prototype;
        return entryPrototype.metadata;
    }

    @Override
    public final Map<?, ?> forMapData(Object mapField) {
        return (ProtoMap) mapField;
    }

    @Override
    public final Object newMapField(Object prototype) {
        return ProtoMap.EMPTY.mutableCopy();
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object mapField, Object prototype) {
        ProtoMap map = (ProtoMap) mapField;
        MapEntryPrototype entryPrototype = (MapEntryPrototype) prototype;
        // An empty map adds 0 bytes to the message size.
        if (map.isEmpty()) {
            return 0;
        }
        // The default key and value play no part in an entry's size.
        MapEntryLite<Object, Object> defaultEntry = MapEntryLite.newDefaultInstance(
                entryPrototype.metadata.keyType, null, entryPrototype.metadata.valueType, null);
        int size = 0;
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Each entry is sized as its own message under fieldNumber, so a map of three entries
            // sums three computeMessageSize results.
            size += defaultEntry.computeMessageSize(fieldNumber, entry.getKey(), entry.getValue());
        }
        return size;
    }

    @Override
    public final Object makeImmutable(Object mapField) {
        ProtoMap map = (ProtoMap) mapField;
        // Freezes the map in place and returns the same object.
        map.mutable = false;
        return map;
    }

    @Override
    public final boolean isImmutable(Object mapField) {
        return !((ProtoMap) mapField).mutable;
    }
}
