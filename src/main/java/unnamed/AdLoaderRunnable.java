/*
 * Runs as a task that fires the event callback held in the given ad's q field, and does nothing
 * when that field is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzazx;

public final class AdLoaderRunnable
  implements Runnable
{
  public final zzazx ad;
  
  public AdLoaderRunnable(zzazx ad)
  {
    this.ad = ad;
  }
  
  @Override
  public final void run()
  {
    AdEventCallback callback = ad.q;
    if (callback != null) {
      callback.onEvent();
    }
  }
}
