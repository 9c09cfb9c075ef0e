/*
 * Wraps one SharedPreferences file, named after the package, in static methods. init must run
 * first, because getString and putString use the field it sets and throw NullPointerException
 * while it is null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of string preferences, kept in SharedPreferences. The application opens
 * it (init) before any screen starts.
 */
public final class PrefStore {
    private static SharedPreferences preferences;

    private PrefStore() {
    }

    public static void init(Context context) {
        // The application context is used, so the store never holds on to the activity that calls
        // init.
        preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(PrefKey key) {
        return preferences.getString(key.name(), "");
    }

    public static void putString(PrefKey key, String value) {
        // apply writes to disk in the background; later getString calls see the new value at once.
        preferences.edit().putString(key.name(), value).apply();
    }
}
