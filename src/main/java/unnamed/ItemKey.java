package unnamed;

/**
 * Names the list of items an ItemProvider loads or saves.
 */
public class ItemKey {
}
