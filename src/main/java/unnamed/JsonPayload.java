/*
 * Holds ad info, a raw JSON object and a signal set, with one shared Parser instance typed for
 * this class.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonPayload {
    public static final Parser<JsonPayload> PARSER = new JsonPayloadParser();
    
    public final AdInfo info;
    public final JSONObject json;
    public final SignalSet signals;
    
    public JsonPayload(final AdInfo info, final JSONObject json, final SignalSet signals) {
        super();
        this.info = info;
        this.json = json;
        this.signals = signals;
    }
}
