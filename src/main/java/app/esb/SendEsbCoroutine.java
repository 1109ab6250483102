/*
 * Coroutine body that saves the ESB auto flag: l calls CooldownRules.saveAutoFlag with the player
 * store, section, key, the name "esb" and enabled. g builds a fresh copy through j and runs its l
 * at once, so the call happens inside g, which returns Unit.
 */
package app.esb;

import app.autopilot.CooldownRules;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class SendEsbCoroutine extends N1.j_2 implements U1.e_2 {
    public final MainViewModel model;
    public final String section;
    public final String key;
    public final boolean enabled;

    public SendEsbCoroutine(L1.d continuation, MainViewModel model, String section,
                            String key, boolean enabled) {
        super(2, continuation);
        this.model = model;
        this.section = section;
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        SendEsbCoroutine coroutine = (SendEsbCoroutine) j((L1.d) obj2, (f2.x_2) obj);
        coroutine.l(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        // The second argument is ignored; copies differ only in their continuation.
        return new SendEsbCoroutine(continuation, model, section, key, enabled);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        CooldownRules.saveAutoFlag(model.container.playerStore, section, key,
          "esb", enabled);
        return Unit.INSTANCE;
    }
}
