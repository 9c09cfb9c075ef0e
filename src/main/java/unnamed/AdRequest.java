/*
 * An immutable record of one server answer for a native ad, with all four fields set once. The
 * constructor neither copies nor checks anything, so callers share the list and JSONObject they
 * pass in.
 */
package unnamed;

import org.json.JSONObject;

import java.util.List;

/**
 * A native ad request as the server answered it: the adapter's init data, the data its load gets,
 * its settings, and the entries the ad is built from.
 */
public class AdRequest {
    public final String initData;
    public final String serverData;
    public final JSONObject settings;
    public final List<String> entries;

    public AdRequest(String initData, String serverData, JSONObject settings, List<String> entries) {
        this.initData = initData;
        this.serverData = serverData;
        this.settings = settings;
        this.entries = entries;
    }
}
