package app.game;

import app.kvk2.KvkObjRow;
import app.kvk2.KvkScriptRunner;
import app.kvk2.SeizeUi;
import app.ui.MainViewModel;
import java.io.File;
import kotlin.Unit;

/**
 * Confirmed removal on the seize screen: stops the row's seize when it runs, then takes its
 * assignment off the object and reports it in message. variant is the one the caller passes.
 */
public final class RemoveAssignmentAction implements U1.a_2 {
    public final MainViewModel model;
    public final KvkObjRow row;
    public final File uiDir;
    public final G.g0_2 message;
    public final int variant;

    public RemoveAssignmentAction(MainViewModel model, KvkObjRow row, File uiDir, G.g0_2 message, int variant) {
        this.model = model;
        this.row = row;
        this.uiDir = uiDir;
        this.message = message;
        this.variant = variant;
    }

    @Override
    public final Object a() {
        if (KvkScriptRunner.isRunning(this.model, this.row.pid, "kvk_tower_seize")) {
            KvkScriptRunner.INSTANCE.stopScript(this.model, this.row.pid, "kvk_tower_seize");
        }
        SeizeUi.removeAssignment(this.uiDir, this.message, this.row);
        return Unit.INSTANCE;
    }
}
