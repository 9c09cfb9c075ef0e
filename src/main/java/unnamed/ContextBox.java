/*
 * Wraps a single Context in a holder whose reference cannot change.
 */
package unnamed;

import android.content.Context;

/**
 * A context handed across to an adapter.
 */
public final class ContextBox {
    public final Context context;

    public ContextBox(Context context) {
        this.context = context;
    }
}
