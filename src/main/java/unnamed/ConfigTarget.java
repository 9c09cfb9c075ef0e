/*
 * Each target owns one mutable holder whose config field starts null.
 */
package unnamed;

/**
 * Something configured: its holder keeps the config in force.
 */
public class ConfigTarget {
    public final Holder holder = new Holder();

    public static final class Holder {
        public Config config;
    }
}
