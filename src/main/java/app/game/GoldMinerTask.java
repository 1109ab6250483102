/*
 * A task holding a context and an argument; its run step l returns the result of
 * BitmapCache.loadBitmap, while g and j create a separate instance for each run.
 */
package app.game;

import android.content.Context;
import kotlin.Unit;

public final class GoldMinerTask extends N1.j_2 implements U1.e_2 {
    public final Context context;
    public final String argument;

    public GoldMinerTask(L1.d completion, Context context, String argument) {
        super(2, completion);
        this.context = context;
        this.argument = argument;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        // Each g call builds a fresh instance through j, with the same context and argument, and
        // runs that copy with Unit.INSTANCE.
        return ((GoldMinerTask) j((L1.d) completion, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object scope) {
        return new GoldMinerTask(completion, context, argument);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        Context context = this.context;
        // The gold miner's picture named argument (no id), as the task's result.
        return BitmapCache.loadBitmap(context, "gold_miner", "", argument);
    }
}
