/*
 * Runs one GameState.model.fetch for the stored $pid as a restartable step, turning any failure
 * into null. g builds a fresh instance through j, which copies the GameState and $pid and keeps
 * the scope argument in L$0, then runs l with Unit. label tells l whether this is the first entry.
 */
package app.calc;

import kotlin.Unit;

public final class TimedFetchCoroutine extends N1.j_2 implements U1.e_2 {
    public Object L$0;
    public int label;
    public final GameState this$0;
    public final String $pid;

    public TimedFetchCoroutine(GameState gameState, String str, L1.d continuation) {
        super(2, continuation);
        this.this$0 = gameState;
        this.$pid = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        // j is given the continuation first and the scope second, the reverse of g's argument
        // order.
        return ((TimedFetchCoroutine) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        String str = this.$pid;
        TimedFetchCoroutine timedFetchCoroutine = new TimedFetchCoroutine(this.this$0, str, continuation);
        timedFetchCoroutine.L$0 = obj;
        return timedFetchCoroutine;
    }

    @Override
    public final Object l(Object obj) {
        // When label is not 0, l is being re-entered. It returns obj unless obj, or what j0.c_2.N
        // gives for a throw from j0.c_2.q0, is a kotlin.Result.Failure, in which case it returns
        // null.
        if (this.label != 0) {
            Object resumed;
            try {
                j0.c_2.q0(obj);
                resumed = obj;
            } catch (Throwable e) {
                resumed = j0.c_2.N(e);
            }
            return resumed instanceof kotlin.Result.Failure ? null : resumed;
        }
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.L$0;
        GameState gameState = this.this$0;
        String str = this.$pid;
        Object result;
        // Fetch with a 30 second timeout; any failure yields null.
        this.label = 1;
        // label is already 1 here, so a later call of l takes the branch above instead of fetching
        // again.
        try {
            result = gameState.model.fetch(str, 30L, this);
        } catch (Throwable e) {
            result = j0.c_2.N(e);
        }
        return result instanceof kotlin.Result.Failure ? null : result;
    }
}
