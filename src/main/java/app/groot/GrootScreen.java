package app.groot;

import app.license.GameCharacter;
import app.ui.MainViewModel;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Loads of the King Groot screen for a character, run off the main thread by the screen's session
 * refresh: the saved prefs with the call-catch flag, and the teleport flag.
 */
public final class GrootScreen {

    /** The character's groot_prefs.json and whether "groot_call_catch" is on. */
    public static Pair<GrootPrefs, Boolean> loadPrefsAndEnabled(GameCharacter session, Object client) {
        H1.h_2 loaded = (H1.h_2) new PrefsLoader(null, session, (MainViewModel) client).l(Unit.INSTANCE);
        return new Pair<>((GrootPrefs) loaded.d, (Boolean) loaded.e);
    }

    /** Whether the character's "groot_tp" flag is on. */
    public static boolean loadTpFlag(GameCharacter session, Object client) {
        return (Boolean) new TpFlagLoader(null, session, (MainViewModel) client).l(Unit.INSTANCE);
    }
}
