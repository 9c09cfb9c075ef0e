package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The editor's saved texts, kept in SharedPreferences as one JSON array of their texts.
 */
public class qv3 {
    public static final String PREFS_NAME = "saved_texts";
    public static final String KEY_TEXTS = "texts";

    /**
     * The saved texts in the order they were saved, or null when none was saved (or the stored
     * value cannot be read).
     */
    public ArrayList<ev3> a(Context context) {
        String json = preferences(context).getString(KEY_TEXTS, null);
        if (json == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            ArrayList<ev3> texts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                ev3 text = new ev3();
                text.text = array.getString(i);
                texts.add(text);
            }
            return texts;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Appends the text to the saved ones and saves them all.
     */
    public void a(Context context, ev3 text) {
        ArrayList<ev3> texts = a(context);
        if (texts == null) {
            texts = new ArrayList<>();
        }
        texts.add(text);
        JSONArray array = new JSONArray();
        for (ev3 saved : texts) {
            array.put(saved.text);
        }
        preferences(context).edit().putString(KEY_TEXTS, array.toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
