/*
 * Supplies a "volley" subdirectory of the context's cache directory. The File is built on the
 * first call and reused after that.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class VolleyCacheDirProvider
  implements CacheDirSupplier
{
  public final Context context;
  public File cacheDir;
  
  public VolleyCacheDirProvider(Context context)
  {
    this.context = context;
    this.cacheDir = null;
  }
  
  @Override
  public final File getCacheDir()
  {
    if (this.cacheDir == null) {
      // Only the File object is created here; nothing is made on disk.
      this.cacheDir = new File(this.context.getCacheDir(), "volley");
    }
    return this.cacheDir;
  }
}
