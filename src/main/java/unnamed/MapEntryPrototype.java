package unnamed;

/**
 * The default entry of a map field, naming its key and value types.
 */
public class MapEntryPrototype {
}
