/*
 * Loads the tech tree for the given Android context inside a coroutine body. g makes a copy bound
 * to the new continuation through j, without keeping the scope argument, and runs l, which returns
 * whatever TechTreeLoader.loadTree yields.
 */
package app.farm2;

import android.content.Context;

import app.tech.TechTreeLoader;
import kotlin.Unit;

public final class ContextLoadLambda extends N1.j_2 implements U1.e_2 {
    public final Context context;

    public ContextLoadLambda(Context context, L1.d continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ContextLoadLambda) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ContextLoadLambda(this.context, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        return TechTreeLoader.INSTANCE.loadTree(this.context);
    }
}
