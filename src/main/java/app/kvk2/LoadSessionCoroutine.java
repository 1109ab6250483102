package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

/** Корутина запроса к контейнеру модели по id сессии. */
public final class LoadSessionCoroutine extends N1.j_2
        implements U1.e_2 {
    public final MainViewModel model;
    public final String sessionId;

    public LoadSessionCoroutine(L1.d completion, MainViewModel model, String sessionId) {
        super(2, completion);
        this.model = model;
        this.sessionId = sessionId;
    }

    @Override public Object l(Object result) {
        j0.c_2.q0(result);
        // Returns the bridge's answer for sessionId, called with 300 as its second argument.
        return model.container.api
                .get(sessionId, 300L);
    }

    @Override public Object g(Object p1, Object p2) {
        f2.x_2 s = (f2.x_2) p1;
        L1.d completion = (L1.d) p2;
        Object result = ((LoadSessionCoroutine) j(completion, s)).l(Unit.INSTANCE);
        return result;
    }

    /**
     * The scope value is dropped; the new instance carries only model and sessionId.
     */
    @Override public L1.d j(L1.d completion, Object value) {
        return (L1.d) new LoadSessionCoroutine(completion, model, sessionId);
    }
}
