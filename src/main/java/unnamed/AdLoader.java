/*
 * There are two steps per source: loadAd signals failure by throwing LoadException, and createAd
 * returns the built ad as an Object.
 */
package unnamed;

/**
 * Loads an ad through the adapter in an AdHolder, then builds it.
 */
public interface AdLoader {
    void loadAd(AdRequestConfig adRequestConfig, AdRequest adRequest, AdHolder adHolder) throws LoadException;

    Object createAd(AdRequestConfig adRequestConfig, AdRequest adRequest, AdHolder adHolder);
}
