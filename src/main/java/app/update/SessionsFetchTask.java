/*
 * Fetches the sessions list by calling the client's apiClient().get with "/sessions" and 20L. Any
 * throwable from that call is turned into a failure by BattleUtils.toFailure, and a
 * kotlin.Result.Failure makes l return null. Any other value is returned as it is. j copies the
 * client and stores the scope.
 */
package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;

public final class SessionsFetchTask extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final AppComponents client;

    public SessionsFetchTask(AppComponents appComponents0, L1.d continuation) {
        super(2, continuation);
        this.client = appComponents0;
    }

    @Override
    public final Object g(Object obj, Object obj1) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((SessionsFetchTask)this.j((L1.d)obj1, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        SessionsFetchTask sessionsFetchTask0 = new SessionsFetchTask(this.client, continuation);
        sessionsFetchTask0.scope = obj;
        return sessionsFetchTask0;
    }

    @Override
    public final Object l(Object object0) {
        Object object1;
        BattleUtils.throwUnwrapped(object0);
        f2.x_2 coroutineScope0 = (f2.x_2)this.scope;
        AppComponents appComponents0 = this.client;
        try {
            object1 = appComponents0.apiClient().get("/sessions", 20L);
        }
        catch(Throwable throwable0) {
            object1 = BattleUtils.toFailure(throwable0);
        }
        // A null from get and a failed call both reach the caller as null, so the two cannot be
        // told apart.
        if(object1 instanceof kotlin.Result.Failure) {
            return null;
        }
        return object1;
    }
}
