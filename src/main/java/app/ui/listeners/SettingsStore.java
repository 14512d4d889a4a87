/*
 * Reads sound and vibration flags from the app-private preferences file named PRIVATE. Each flag
 * reads false until some code stores true.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsStore {
    public SharedPreferences prefs;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("PRIVATE",
                Context.MODE_PRIVATE);
    }

    public boolean isSoundEnabled() {
        return prefs.getBoolean("SOUND", false);
    }

    public boolean isVibrateEnabled() {
        return prefs.getBoolean("VIBRATE", false);
    }
}
