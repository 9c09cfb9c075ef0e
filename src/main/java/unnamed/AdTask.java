/*
 * Two getters expose what an ad build produced, and the caller picks which one it needs.
 */
package unnamed;

/**
 * The building of an ad: its result for the listener and the ad itself.
 */
public interface AdTask {
    Object getResult();

    Object getAd();
}
