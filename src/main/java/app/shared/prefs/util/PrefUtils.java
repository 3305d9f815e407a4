package app.shared.prefs.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stores values in the app's shared preferences.
 */
public class PrefUtils {
    /**
     * apply() saves in the background, so this returns before the write finishes.
     */
    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
