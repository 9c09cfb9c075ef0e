/*
 * Three nested immutable holders: the config wraps a Request, which wraps Params holding targeting
 * and options as plain Objects. Reaching the options therefore means
 * config.request.params.options.
 */
package unnamed;

/**
 * The app's side of an ad request: its targeting and the ad's options.
 */
public class AdRequestConfig {
    public final Request request;

    public AdRequestConfig(Request request) {
        this.request = request;
    }

    public static class Request {
        public final Params params;

        public Request(Params params) {
            this.params = params;
        }
    }

    public static class Params {
        public final Object targeting;
        public final Object options;

        public Params(Object targeting, Object options) {
            this.targeting = targeting;
            this.options = options;
        }
    }
}
