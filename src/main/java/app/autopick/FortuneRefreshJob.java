/*
 * Coroutine step that reloads the ledger of a FortuneStore from a PlayerStore. g builds a fresh
 * copy bound to the given continuation through j and runs its l at once with Unit. l hands the
 * incoming value to BattleUtils.throwUnwrapped first and then calls settings.loadLedger(files).
 */
package app.autopick;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FortuneRefreshJob extends N1.j_2 implements U1.e_2 {
    public final FortuneStore settings;
    public final PlayerStore files;

    public FortuneRefreshJob(FortuneStore settings, PlayerStore files, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.files = files;
    }

    @Override
    public final Object g(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        FortuneRefreshJob create = (FortuneRefreshJob) j((Continuation) o2, p1);
        Unit unit = Unit.INSTANCE;
        create.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object object) {
        return new FortuneRefreshJob(settings, files, completion);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        settings.loadLedger(files);
        return Unit.INSTANCE;
    }
}
