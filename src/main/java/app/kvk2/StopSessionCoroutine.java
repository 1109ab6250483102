package app.kvk2;

import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Корутина операции стопа. */
public final class StopSessionCoroutine extends N1.j_2
        implements U1.e_2 {
    public final String script;
    public final SessionApiClient client;
    public final String sessionId;
    public Object session;

    public StopSessionCoroutine(String script, SessionApiClient client, String sessionId, L1.d completion) {
        super(2, completion);
        this.script = script;
        this.client = client;
        this.sessionId = sessionId;
    }

    /**
     * Posts a stop for sessionId with a timeout argument of 90 and returns a message string.
     * Request failures come back as text instead of being thrown.
     */
    @Override public Object l(Object result) {
        Object a;
        try {
            a = result;
            j0.c_2.q0(a);
            f2.x_2 session = (f2.x_2) this.session;
            // recall is always sent as false.
            JSONObject body = new JSONObject().put("script", script).put("recall", false);
            SessionApiClient client = this.client;
            String sessionId = this.sessionId;
            Object o;
            try {
                Intrinsics.checkNotNull(body);
                JSONObject r = client.post(90L, "/sessions/" + sessionId + "/stop", body);
                o = ServerResponses.errorMessage(r);
            } catch (Throwable ex) {
                o = j0.c_2.N(ex);
            }
            Throwable t = H1.k_2.a(o);
            if (t != null) {
                String e = t.getMessage();
                // A failure with no message falls back to the translated generic stop error.
                o = (e == null) ? LanguageRegistry.translate("ошибка стопа") : e;
            }
            return o;
        } catch (Throwable ignored) {
            throw rethrow(ignored);
        }
    }

    /**
     * The generic cast lets checked exceptions leave without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override public Object g(Object p1, Object p2) {
        f2.x_2 session = (f2.x_2) p1;
        L1.d completion = (L1.d) p2;
        Object result = ((StopSessionCoroutine) j(completion, session)).l(Unit.INSTANCE);
        return result;
    }

    /**
     * Each start gets a fresh instance with the same script, client and sessionId, and the scope
     * value is stored in session.
     */
    @Override public L1.d j(L1.d completion, Object value) {
        StopSessionCoroutine cont = new StopSessionCoroutine(
                this.script, this.client, this.sessionId, completion);
        cont.session = value;
        return (L1.d) cont;
    }
}
