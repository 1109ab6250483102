package union;

import app.union.LavaHakaKt;
import app.union.RunnerState;

/**
 * The Lava Haka card's title under the name the screen content calls; hands on to LavaHakaKt.
 */
public final class RunnerViews {

    /** The title with the event logo and the status line ("…" while includeFlags, else the last error). */
    public static void LavaHakaTitle(RunnerState status, boolean includeFlags, Object $composer, int $changed) {
        LavaHakaKt.LavaHakaTitle(status, includeFlags, $composer, $changed);
    }
}
