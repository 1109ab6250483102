package app.kvk2;

import app.functional.Function0;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Deferred action on one tower-seize target. kind chooses which runner entry point is called with
 * the target's pid.
 */
public final class KvkSeizeTowerAction implements U1.a_2 {
    public final int kind;
    public final MainViewModel context;
    public final KvkGarSeize target;

    public KvkSeizeTowerAction(MainViewModel mainViewModel, KvkGarSeize kvkGarSeize, int i) {
        this.kind = i;
        this.context = mainViewModel;
        this.target = kvkGarSeize;
    }

    @Override
    public final Object invoke() {
        MainViewModel mainViewModel = this.context;
        KvkGarSeize kvkGarSeize = this.target;
        // Kind 0 calls startTowerSeize. Any other value starts the "kvk_tower_seize" script by
        // name. Both paths return Unit.
        switch (this.kind) {
            case 0:
                KvkScriptRunner.INSTANCE.startTowerSeize(mainViewModel, kvkGarSeize.pid);
                return Unit.INSTANCE;
            default:
                KvkScriptRunner kvkScriptRunner = KvkScriptRunner.INSTANCE;
                KvkScriptRunner.startScript(mainViewModel, kvkGarSeize.pid, "kvk_tower_seize");
                return Unit.INSTANCE;
        }
    }
}
