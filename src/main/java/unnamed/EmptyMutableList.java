/*
 * A deferred value with no state of its own; both constructors do nothing.
 */
package unnamed;

public final class EmptyMutableList<T> extends AbstractDeferredValue<T> implements DeferredValue<T> {
    public EmptyMutableList() {
    }

    public EmptyMutableList(AccessMarker marker) {
    }
}
