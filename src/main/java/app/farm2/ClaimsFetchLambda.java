/*
 * Builds the claims request for one server as a two-argument coroutine body: g makes a fresh copy
 * through j, bound to the new continuation with the first argument kept as scope, then runs l. l
 * sends the request through the session client's get2 and returns the response object, or null
 * when the outcome is a Result failure.
 */
package app.farm2;

import app.license.SessionApiClient;
import kotlin.Unit;

public final class ClaimsFetchLambda extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final SessionApiClient client;
    public final int server;

    public ClaimsFetchLambda(SessionApiClient sessionApiClient, int server, L1.d continuation) {
        super(2, continuation);
        this.client = sessionApiClient;
        this.server = server;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ClaimsFetchLambda) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ClaimsFetchLambda lambda = new ClaimsFetchLambda(this.client, this.server, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object l(Object obj) {
        Object objFailure;
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        SessionApiClient sessionApiClient = this.client;
        int i = this.server;
        try {
            // The server number goes straight into the query string, so server 12 requests
            // "/kgai/kvk/claims?server=12"; the call is made with the 8L argument to get2.
            objFailure = sessionApiClient.get2("/kgai/kvk/claims?server=" + i, 8L);
        } catch (Throwable th) {
            objFailure = j0.c_2.N(th);
        }
        // A failed request yields null
        if (objFailure instanceof kotlin.Result.Failure) {
            return null;
        }
        return objFailure;
    }
}
