/*
 * Mutable holder for one text string, which starts out empty.
 */
package unnamed;

/**
 * One text the editor keeps in SavedTextStore.
 */
public class SavedText {
    public String text = "";
}
