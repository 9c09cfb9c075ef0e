/*
 * Supplies the directory where cached files are kept, on each request.
 */
package unnamed;

import java.io.File;

public interface CacheDirSupplier {
    File getCacheDir();
}
