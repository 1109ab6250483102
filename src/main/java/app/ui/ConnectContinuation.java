/*
 * Calls connect on the client's connection manager with the stored text and returns the outcome as
 * a value instead of throwing it. j creates a new instance for each continuation and keeps its
 * second argument as scope, and g runs l on that instance at once with Unit. l yields Unit on
 * success or the value BattleUtils.toFailure builds from the caught throwable, and passes either
 * one to H1.k_2.a.
 */
package app.ui;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class ConnectContinuation extends N1.j_2 implements U1.e_2 {
    public final MainViewModel client;
    public final String text;
    public Object scope;

    public ConnectContinuation(L1.d continuation, MainViewModel apiClient, String text) {
        super(2, continuation);
        this.client = apiClient;
        this.text = text;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConnectContinuation) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ConnectContinuation connectContinuation = new ConnectContinuation(continuation, client, text);
        connectContinuation.scope = obj;
        return connectContinuation;
    }

    @Override
    public final Object l(Object obj) {
        Object box;
        BattleUtils.throwUnwrapped(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        box = Unit.INSTANCE;
        // Every Throwable from connect is caught, errors included, so the caller receives the
        // failure as a value.
        try {
            this.client.container.connections.connect(this.text);
        } catch (Throwable th) {
            box = BattleUtils.toFailure(th);
        }
        return H1.k_2.a(box);
    }
}
