/*
 * Reads the sound preference once, at construction, from a private preferences file.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

public final class Settings {

    public static Settings instance;

    public final SharedPreferences prefs;
    public final boolean soundEnabled;

    public Settings(Context context) {
        prefs = context.getSharedPreferences("a", Context.MODE_PRIVATE);
        // Defaults to on when the key was never stored.
        soundEnabled = prefs.getBoolean("sound.enable", true);
        prefs.getString("fullad", "");
    }
}
