/*
 * Holds the wire-format types of a map field's keys and values, fixed at construction and read
 * through the two public fields.
 */
package unnamed;

import com.google.protobuf.WireFormat;

/**
 * Describes the key and value types of a map field's entries.
 */
public class MapEntryMetadata<K, V> {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;

    public MapEntryMetadata(WireFormat.FieldType keyType, WireFormat.FieldType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }
}
