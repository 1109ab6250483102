package app.farm;

import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Coroutine job started from the AP dialog: hands the picked AP potions ("id:count,...") to the
 * character's "use_ap" task through its extras, then clears the busy flags and reports on the
 * status line. A stop asked for meanwhile leaves the potions unused.
 */
public final class StartApUseJob extends N1.j_2 implements U1.e_2 {
    public Object result;
    public final FarmViewModel model;
    public final String accountId;
    public final String items;

    public StartApUseJob(L1.d continuation, FarmViewModel model, String accountId, String items) {
        super(2, continuation);
        this.model = model;
        this.accountId = accountId;
        this.items = items;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        StartApUseJob job = (StartApUseJob) j((L1.d) continuation, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object result) {
        StartApUseJob job = new StartApUseJob(continuation, this.model, this.accountId, this.items);
        job.result = result;
        return job;
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        FarmViewModel model = this.model;
        if (model.stopRequested) {
            model.usingAp = false;
            model.busy = false;
            model.setStatus(LanguageRegistry.translate("Банки ОД не используются."), false);
            return Unit.INSTANCE;
        }
        model.files.setExtra(this.accountId, model.accountToken, "use_ap", this.items);
        model.usingAp = false;
        model.busy = false;
        model.setStatus(LanguageRegistry.format("Банки ОД переданы персонажу: {0}.", this.items), false);
        return Unit.INSTANCE;
    }
}
