/*
 * Immutable bundle of a loader, an ad holder and one extra value, all fixed at construction for a
 * single load.
 */
package unnamed;

/**
 * The adapter's callback for one load, tied to its loader and ad holder.
 */
public class LoaderCallback {
    public final NativeAdLoader loader;
    public final AdHolder holder;
    public final Object extra;

    public LoaderCallback(NativeAdLoader loader, AdHolder holder, Object extra) {
        this.loader = loader;
        this.holder = holder;
        this.extra = extra;
    }
}
