/*
 * Coroutine body that fetches the log entries of session $id after sequence $seq through the
 * core's lazy cache. It returns the response, or null when anything throws.
 */
package app.tasks2;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SessionLogsFetch extends N1.j_2 implements U1.e_2 {
    public Object p$;
    public final String $id;
    public final int $seq;

    public SessionLogsFetch(String str, int seq, L1.d continuation) {
        super(2, continuation);
        this.$id = str;
        this.$seq = seq;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        // g returns what l produced, so the caller receives the response or null.
        return ((SessionLogsFetch) j((L1.d) obj2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        SessionLogsFetch sessionLogsFetch = new SessionLogsFetch(this.$id, this.$seq, continuation);
        sessionLogsFetch.p$ = obj;
        return sessionLogsFetch;
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        f2.x_2 scope = (f2.x_2) this.p$;
        String id = this.$id;
        int seq = this.$seq;
        Object response;
        try {
            TasksRunner tasksRunner = TasksRunner.INSTANCE;
            i2.s_2 core = TasksRunner.requireCore();
            // For id abc and seq 7, the path is /sessions/abc/logs?after=7; id is inserted as is,
            // without encoding.
            String path = "/sessions/" + id + "/logs?after=" + seq;
            Intrinsics.checkNotNullParameter(path, "path");
            response = ((AppComponents) core.e).getLazyCache().get2(path, 15L);
        } catch (Throwable th) {
            // Any Throwable, including whatever requireCore throws, becomes a failure value and is
            // then returned as null.
            response = BattleUtils.toFailure(th);
        }
        return response instanceof kotlin.Result.Failure ? null : response;
    }
}
