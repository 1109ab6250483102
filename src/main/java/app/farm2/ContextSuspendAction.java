/*
 * Suspend step that, when resumed, passes its result to BattleUtils.throwUnwrapped and then
 * returns ReferenceData.resolver.loadCatalog for the stored Context. g builds a fresh copy bound
 * to the given continuation through j and runs it with Unit.
 */
package app.farm2;

import android.content.Context;
import app.battle.BattleUtils;
import app.farm.ReferenceData;
import kotlin.Unit;

public final class ContextSuspendAction extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public ContextSuspendAction(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ContextSuspendAction) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new ContextSuspendAction(this.context, continuation);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        return ReferenceData.resolver.loadCatalog(this.context);
    }
}
