/*
 * An immutable record tying a source's adapter and listener to its AdInfo. Adapter and listener
 * are typed Object, so any adapter or listener fits.
 */
package unnamed;

/**
 * One ad source of a request: its adapter, the listener its results go to, and what is known of
 * its ad.
 */
public class AdHolder {
    public final Object adapter;
    public final Object listener;
    public final AdInfo info;

    public AdHolder(Object adapter, Object listener, AdInfo info) {
        this.adapter = adapter;
        this.listener = listener;
        this.info = info;
    }
}
