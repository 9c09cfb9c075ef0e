/*
 * Stores whatever result was set last. Later calls overwrite it, and null is accepted.
 */
package unnamed;

/**
 * A listener that keeps the latest result set on it.
 */
public class AdResultHolder implements AdResult {
    public AdResult result;

    public void setResult(AdResult result) {
        this.result = result;
    }
}
