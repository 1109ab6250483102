package app.solvotix;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The keys of dragon_valley_prefs.json (app.update.ActionHandler writes them, app.kvk3.Json reads them). */
public final class PrefsDefaults {
    public static final Set KEYS = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList("armed", "auto_game", "auto_game_v", "lead_min",
            "days", "hours", "minutes", "squads", "attack", "boss", "boss_v", "garrison", "heal", "keep_home", "wait_min", "towers", "stick",
            "retake", "spawn")));

    private PrefsDefaults() {
    }
}
