/*
 * Runs a caller-supplied request function inside a coroutine. invoke makes a fresh copy bound to
 * the given continuation and runs its body at once. The body builds a DeviceSession from the
 * license account id and the network's cached value, then returns the function's ApiResponse, or
 * an error response if anything throws.
 */
package app.calc;

import app.license.LicenseManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FetchCoroutine extends N1.j_2 implements Function2 {
    public final Function1 action;
    public final GameState source;

    public FetchCoroutine(Function1 function1, GameState calcViewModel, L1.d continuation) {
        super(2, continuation);
        this.action = function1;
        this.source = calcViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        f2.x_2 scope = (f2.x_2) coroutineScope;
        return ((FetchCoroutine) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new FetchCoroutine(this.action, this.source, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        try {
            Function1 obj3 = this.action;
            GameState obj4 = this.source;
            // A result that is not an ApiResponse fails the cast and, like any other Exception
            // here, becomes an error response.
            return (ApiResponse) obj3.invoke(new DeviceSession(LicenseManager.getAccountId(obj4.model.container.license), obj4.model.container.network.getCachedValue()));
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message is replaced by an empty string, so the error response never
            // carries null text.
            if (message == null) {
                message = "";
            }
            return new ApiResponse(0, 22, null, message);
        }
    }
}
