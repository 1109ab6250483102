package app.screens;

import app.kvk2.KvkObjRow;
import app.kvk2.KvkScriptRunner;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Stop button of a seize row: stops the character's seize. variant is the one the caller passes.
 */
public final class StopAction implements U1.a_2 {
    public final MainViewModel model;
    public final int variant;
    public final KvkObjRow row;

    public StopAction(MainViewModel model, int variant, KvkObjRow row) {
        this.model = model;
        this.variant = variant;
        this.row = row;
    }

    @Override
    public final Object a() {
        KvkScriptRunner.INSTANCE.stopScript(this.model, this.row.pid, "kvk_tower_seize");
        return Unit.INSTANCE;
    }
}
