/*
 * Holds only the AdHolder it reports to, fixed at construction.
 */
package unnamed;

/**
 * The callback of an ad being built, reporting to its holder.
 */
public class AdCallbackWrapper {
    public final AdHolder holder;

    public AdCallbackWrapper(AdHolder holder) {
        this.holder = holder;
    }
}
