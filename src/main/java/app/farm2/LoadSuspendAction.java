/*
 * Suspend step that, when resumed, passes its result to BattleUtils.throwUnwrapped and then
 * returns ReferenceData.resolver.loadMonsterImage for the stored Context and name. g builds a
 * fresh copy bound to the given continuation through j and runs it with Unit.
 */
package app.farm2;

import android.content.Context;
import app.battle.BattleUtils;
import app.farm.ReferenceData;
import kotlin.Unit;

public final class LoadSuspendAction extends N1.j_2 implements U1.e_2 {
    public final Context context;
    public final String name;

    /**
     * The continuation comes first here, unlike ContextSuspendAction.
     */
    public LoadSuspendAction(L1.d continuation, Context context, String name) {
        super(2, continuation);
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((LoadSuspendAction) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new LoadSuspendAction(continuation, this.context, this.name);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        return ReferenceData.resolver.loadMonsterImage(this.context, this.name);
    }
}
