/*
 * Runs one of two control operations on a KvkControlRun for a MainViewModel when invoked with no
 * arguments: kinds 0 and 1 both refresh the run state, and every other kind starts the run's
 * session-stop task.
 */
package app.kvk2;

import app.functional.Function0;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.MainViewModel;
import app.ui.SessionStopper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;

public final class ControlAction implements U1.a_2 {
    public final int kind;
    public final MainViewModel model;
    public final KvkControlRun unit;

    public ControlAction(MainViewModel mainViewModel, KvkControlRun kvkControlRun, int i) {
        this.kind = i;
        this.model = mainViewModel;
        this.unit = kvkControlRun;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        KvkControlRun kvkControlRun = this.unit;
        MainViewModel mainViewModel = this.model;
        switch (this.kind) {
            case 0:
                KvkControlRuns.refreshRunState(mainViewModel, kvkControlRun);
                return unit;
            case 1:
                KvkControlRuns.refreshRunState(mainViewModel, kvkControlRun);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(mainViewModel, "model");
                // Nothing happens while a "kvk-control" job is already pending or the run id is
                // blank, so repeated invokes do not queue a second task; the dialog text is set to
                // the in-progress message before the task is submitted.
                if (!mainViewModel.getPendingJobs().contains("kvk-control") && !StringUtils.isBlank(kvkControlRun.runId)) {
                    MutableState2 mutableState2 = KvkStateStore.dialogState;
                    List list = LanguageRegistry.LANGUAGES;
                    KvkStateStore.updateText(LanguageRegistry.translate("Выполняется…"), false);
                    mainViewModel.runTaskOnce("kvk-control", new SessionStopper(mainViewModel, kvkControlRun, null, 2));
                }
                return unit;
        }
    }
}
