/*
 * Lets callers read, change, freeze, merge and size a map field that arrives as a plain Object,
 * whatever its concrete map type. The prototype object supplies the entry types through
 * forMapMetadata.
 */
package unnamed;

import java.util.Map;

/**
 * The operations a message needs on one of its map fields, whatever map type holds the field.
 */
public interface MapFieldOperations {
    Map<?, ?> forMutableMapData(Object mapField);

    Map<?, ?> forMapData(Object mapField);

    boolean isImmutable(Object mapField);

    Object makeImmutable(Object mapField);

    Object newMapField(Object prototype);

    MapEntryMetadata<?, ?> forMapMetadata(Object prototype);

    /** Puts source's entries in destination and returns the map the field must hold after. */
    Object mergeFrom(Object destination, Object source);

    /**
     * Returns the bytes the field takes when written under fieldNumber, using the prototype for
     * the key and value types.
     */
    int getSerializedSize(int fieldNumber, Object mapField, Object prototype);
}
