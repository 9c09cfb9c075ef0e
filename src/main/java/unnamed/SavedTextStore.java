/*
 * Stores a list of texts as one JSON array string under a single key in the saved_texts
 * preferences. getTexts parses that string into SavedText objects. addText reads the list, appends
 * to it and writes the whole array back.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The editor's saved texts, kept in SharedPreferences as one JSON array of their texts.
 */
public class SavedTextStore {
    public static final String PREFS_NAME = "saved_texts";
    public static final String KEY_TEXTS = "texts";

    /**
     * The saved texts in the order they were saved, or null when none was saved (or the stored
     * value cannot be read).
     */
    public ArrayList<SavedText> getTexts(Context context) {
        String json = preferences(context).getString(KEY_TEXTS, null);
        if (json == null) {
            // Null, not an empty list, marks that nothing has been saved yet; callers must check
            // for it.
            return null;
        }
        try {
            // A malformed stored string makes the JSONArray constructor throw; the catch below
            // turns that into null.
            JSONArray array = new JSONArray(json);
            ArrayList<SavedText> texts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                SavedText text = new SavedText();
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
    public void addText(Context context, SavedText text) {
        ArrayList<SavedText> texts = getTexts(context);
        // When the stored value is missing or unreadable, the list starts empty, so an unreadable
        // value is overwritten by the new text alone.
        if (texts == null) {
            texts = new ArrayList<>();
        }
        texts.add(text);
        JSONArray array = new JSONArray();
        for (SavedText saved : texts) {
            // Only each entry's text string is stored, which is all that getTexts reads back.
            array.put(saved.text);
        }
        // The whole array is rewritten every time; for example, a stored array holding a, plus the
        // new text b, becomes an array holding a and b.
        preferences(context).edit().putString(KEY_TEXTS, array.toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        // Both methods open the same file through this helper, so PREFS_NAME and KEY_TEXTS must
        // match what was written earlier.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
