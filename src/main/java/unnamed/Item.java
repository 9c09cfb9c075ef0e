package unnamed;

/**
 * One item an ItemProvider loads or saves.
 */
public class Item {
}
