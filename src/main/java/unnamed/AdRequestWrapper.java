/*
 * Bundles the app's config, the server's request and the ad's AdInfo for one load, all set once.
 */
package unnamed;

public class AdRequestWrapper {
    public final AdRequestConfig config;
    public final AdRequest request;
    public final AdInfo info;

    public AdRequestWrapper(AdRequestConfig config, AdRequest request, AdInfo info) {
        this.config = config;
        this.request = request;
        this.info = info;
    }
}
