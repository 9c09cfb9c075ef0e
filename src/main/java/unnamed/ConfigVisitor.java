/*
 * Implementations receive targets one at a time through apply.
 */
package unnamed;

/**
 * Acts on each target it is handed.
 */
public interface ConfigVisitor {
    void apply(ConfigTarget configTarget);
}
