/*
 * Loads three short clips into a SoundPool keyed by the CLICK, CORRECT and ERROR constants and
 * ties them to the shared Settings.
 */
package app.game;

import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import androidx.fragment.app.FragmentActivity;

import com.solnovio.kpopicecream.R;

public final class SoundEffects {
    public static final int CLICK = 0;
    static final int CORRECT = 1;
    static final int ERROR = 2;

    public final SoundPool soundPool;
    public final SparseIntArray soundIds;
    public final Settings settings;

    public static SoundEffects instance;

    public SoundEffects(FragmentActivity context) {
        // At most two of these sounds can play at once.
        soundPool= new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        soundIds = new SparseIntArray();
        // Maps each constant to the sample ID that load returns.
        soundIds.put(CLICK, soundPool.load(context, R.raw.keyclick, 1));
        soundIds.put(CORRECT, soundPool.load(context, R.raw.correct, 1));
        soundIds.put(ERROR, soundPool.load(context, R.raw.wrong, 1));
        // Creates the shared Settings if none exists yet.
        if (Settings.instance == null) {
            Settings.instance = new Settings(context);
        }
        settings = Settings.instance;
    }
}
