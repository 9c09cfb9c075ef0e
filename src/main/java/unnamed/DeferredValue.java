package unnamed;

/**
 * A value of type T that is made when first needed.
 */
public interface DeferredValue<T> {
}
