package app.kvk2;

import app.ui.MainViewModel;

/**
 * Tells whether a pid's seize runs or was started within the cooldown. now is the time the
 * dialog was composed at, so a new instance is made when it moves.
 */
public final class RunningCheck implements U1.c_2 {
    public final MainViewModel model;
    public final long now;

    public RunningCheck(MainViewModel model, long now) {
        this.model = model;
        this.now = now;
    }

    @Override
    public final Object h(Object pid) {
        return KvkScriptRunner.isActive(KvkScriptRunner.INSTANCE, this.model, (String) pid, "kvk_tower_seize");
    }
}
