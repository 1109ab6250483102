/*
 * Coroutine step bound to a FortuneStore that clears its autoState to null unless keepResult is
 * true. g builds a fresh copy through j for the given continuation and runs l on it with Unit at
 * once, so each invocation works on its own instance.
 */
package app.autopick;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FortuneClearResult extends N1.j_2 implements U1.e_2 {
    public final boolean keepResult;
    public final FortuneStore settings;

    public FortuneClearResult(boolean keepResult, FortuneStore settings, Continuation completion) {
        super(2, completion);
        this.keepResult = keepResult;
        this.settings = settings;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        FortuneClearResult create = (FortuneClearResult) j((Continuation) o2, p1);
        Unit unit = Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object object) {
        return new FortuneClearResult(keepResult, settings, completion);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        // With keepResult true the stored autoState is left as it is.
        if (!keepResult) {
            settings.autoState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
