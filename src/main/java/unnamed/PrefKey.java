/*
 * Enumerates preference keys; PrefStore stores each one under its enum name.
 */
package unnamed;

/**
 * The keys of the app's PrefStore. TIME_ADS holds the time an ad was last shown or tried, as
 * dd/MM/yyyy HH:mm:ss.
 */
public enum PrefKey {
    TIME_ADS
}
