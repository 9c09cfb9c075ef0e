/*
 * Mutable pair; selected starts false, so new entries are unchecked.
 */
package unnamed;

import java.io.File;

/** A saved image in the creations list, and whether it is checked in selection mode. */
public class CreationFile {
    public File file;
    public boolean selected;
}
