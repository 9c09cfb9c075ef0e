/*
 * Tests the operations behind protobuf map fields: merging into a frozen or mutable ProtoMap, and
 * computing a map field's wire size. Sizes are compared with ones computed independently through
 * protobuf's CodedOutputStream helpers.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import org.junit.Test;

import java.util.Map;

public class ImmutableMapOperationsTest {
    private final ImmutableMapOperations operations = new ImmutableMapOperations();

    @SuppressWarnings("unchecked")
    private ProtoMap<String, Integer> map(Object... entries) {
        // newMapField is called with a null argument, and its result is filled by put, so the map
        // starts mutable; the unchecked cast gives it its key and value types.
        ProtoMap<String, Integer> map = (ProtoMap<String, Integer>) operations.newMapField(null);
        for (int i = 0; i < entries.length; i += 2) {
            map.put((String) entries[i], (Integer) entries[i + 1]);
        }
        return map;
    }

    @Test
    public void mergeIntoAnImmutableMapReturnsAChangedCopy() {
        ProtoMap<String, Integer> original = map("a", 1);
        operations.makeImmutable(original);
        // Merging into an immutable map must copy: the result holds both entries and is mutable,
        // while the original keeps only a and still rejects put.
        Map<?, ?> merged = (Map<?, ?>) operations.mergeFrom(original, map("b", 2));
        assertEquals(map("a", 1, "b", 2), merged);
        assertFalse(operations.isImmutable(merged));
        assertEquals(map("a", 1), original);
        assertThrows(UnsupportedOperationException.class, () -> original.put("b", 2));
        assertThrows(UnsupportedOperationException.class, () -> ProtoMap.EMPTY.put("b", 2));
    }

    @Test
    public void mutableOrUnchangedDestinationIsReturnedItself() {
        ProtoMap<String, Integer> mutable = map("a", 1);
        // A mutable destination is changed in place: the incoming a=3 replaces a=1, and the same
        // object is returned.
        assertSame(mutable, operations.mergeFrom(mutable, map("a", 3)));
        assertEquals(map("a", 3), mutable);
        Object immutable = operations.makeImmutable(map("a", 1));
        // Merging an empty map changes nothing, so even an immutable destination comes back as
        // itself, without a copy.
        assertSame(immutable, operations.mergeFrom(immutable, map()));
    }

    /** An entry as a message field: its key as field 1, its value as field 2, length-prefixed. */
    private static int entrySize(int fieldNumber, String key, int value) {
        int entry = CodedOutputStream.computeStringSize(1, key) + CodedOutputStream.computeInt32Size(2, value);
        // The tag comes first, then the entry length as a varint, then the entry. For goals=3 the
        // entry is 7 + 2 = 9 bytes, so with field 4 the total is 1 + 1 + 9 = 11. assists=150 needs
        // a two-byte varint, so its entry is 9 + 3 = 12 bytes and its total 14.
        return CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(entry) + entry;
    }

    @Test
    public void sizeSumsEachEntryAsAMessageFieldOfThePrototypesTypes() {
        MapEntryMetadata<String, Integer> metadata = new MapEntryMetadata<>(WireFormat.FieldType.STRING, WireFormat.FieldType.INT32);
        MapEntryPrototype prototype = new MapEntryPrototype(metadata);
        assertSame(metadata, operations.forMapMetadata(prototype));
        // An empty map writes no entries, so its size is 0, with no tag for the field.
        assertEquals(0, operations.getSerializedSize(4, map(), prototype));
        assertEquals(entrySize(4, "goals", 3) + entrySize(4, "assists", 150),
                operations.getSerializedSize(4, map("goals", 3, "assists", 150), prototype));
    }
}
