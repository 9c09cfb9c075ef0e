/*
 * Single-method function type that maps one untyped Object to another.
 */
package unnamed;

public interface ResultFunction {
    Object apply(Object input);
}
