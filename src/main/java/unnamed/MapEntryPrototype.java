/*
 * Wraps a map entry's key and value types, so code given only the prototype can read them.
 */
package unnamed;

/**
 * The default entry of a map field, naming its key and value types.
 */
public class MapEntryPrototype {
    public final MapEntryMetadata<?, ?> metadata;

    public MapEntryPrototype(MapEntryMetadata<?, ?> metadata) {
        this.metadata = metadata;
    }
}
