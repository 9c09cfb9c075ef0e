package unnamed;

/**
 * Base of the DeferredValue implementations.
 */
public abstract class AbstractDeferredValue<T> {
}
