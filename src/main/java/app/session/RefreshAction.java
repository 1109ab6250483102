package app.session;

import app.kvk2.KvkControlRun;
import app.kvk2.KvkControlRuns;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;

/**
 * «Обновить состояние» of the KvK control panel: brings every listed run's state up to date
 * (KvkControlRuns.refreshRunState) and clears the status line. kind is the case the caller passes.
 */
public final class RefreshAction implements U1.a_2 {
    public final MainViewModel controller;
    public final G.o0 details;
    public final G.o0 plans;
    public final G.o0 statusText;
    public final G.o0 errorFlag;
    public final int kind;

    public RefreshAction(MainViewModel controller, G.o0 details, G.o0 plans, G.o0 statusText, G.o0 errorFlag, int kind) {
        this.controller = controller;
        this.details = details;
        this.plans = plans;
        this.statusText = statusText;
        this.errorFlag = errorFlag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.statusText.setValue("");
        this.errorFlag.setValue(Boolean.FALSE);
        for (Object run : (List) this.plans.getValue()) {
            KvkControlRuns.refreshRunState(this.controller, (KvkControlRun) run);
        }
        return Unit.INSTANCE;
    }
}
