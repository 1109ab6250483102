package app.kvk2;

import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** Корутина подписки сессии на карту KvK. */
public final class KvkMapListenCoroutine extends N1.j_2
        implements U1.e_2 {
    public final String oldSession;
    public final String sessionId;
    public final SessionApiClient client;
    public final int listenKind;
    public final boolean auto;

    public KvkMapListenCoroutine(String oldSession, String sessionId, SessionApiClient client,
                          int kind, boolean auto, L1.d completion) {
        super(2, completion);
        this.oldSession = oldSession;
        this.sessionId = sessionId;
        this.client = client;
        this.listenKind = kind;
        this.auto = auto;
    }

    /**
     * Runs the body once and always returns Unit, whatever the body produced.
     */
    @Override public Object g(Object p1, Object p2) {
        f2.x_2 scope = (f2.x_2) p1;
        KvkMapListenCoroutine cont = (KvkMapListenCoroutine) j((L1.d) p2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        cont.l(unit);
        return unit;
    }

    @Override public L1.d j(L1.d completion, Object value) {
        return new KvkMapListenCoroutine(oldSession, sessionId, client, listenKind, auto, completion);
    }

    @Override public Object l(Object result) {
        try {
            j0.c_2.q0(result);
            // A previous, different session is unsubscribed first, even when the new id is empty.
            if (oldSession.length() > 0 && !Intrinsics.areEqual(oldSession, sessionId)) {
                SessionManager.stopListening(this.client, oldSession);
            }
            // An empty sessionId only stops the old listener and leaves the shared state
            // untouched.
            if (sessionId.length() == 0) return Unit.INSTANCE;
            SessionApiClient client = this.client;
            String sessionId = this.sessionId;
            int kind = listenKind;
            boolean auto = this.auto;
            JSONObject body = new JSONObject().put("session_id", sessionId);
            // The auto key is added only when auto is true.
            if (auto) body.put("auto", true);
            Object o;
            boolean skipped = false;
            try {
                Intrinsics.checkNotNull(body);
                JSONObject r = client.post(30L, "/kvk/map/listen", body);
                // skipped is false when the key is absent, and stays false if the request throws.
                skipped = r.optBoolean("skipped", false);
                o = ServerResponses.errorMessage(r);
            } catch (Throwable ex) {
                o = j0.c_2.N(ex);
            }
            Throwable t = H1.k_2.a(o);
            if (t != null) {
                String e = t.getMessage();
                // A failure with no message falls back to the translated generic error.
                o = (e == null) ? LanguageRegistry.translate("Ошибка") : e;
            }
            String err = (String) o;
            // listenKind holds the sessionSeq from launch time. If another listen has started
            // since, this result is dropped so it cannot overwrite newer state.
            boolean stale = kind != SessionManager.sessionSeq;
            if (!stale) {
                SessionManager.errorText.setValue(err);
                SessionManager.listeningState.setValue(Boolean.valueOf(skipped));
                SessionManager.setRestoring(false);
                // An error or a skipped listen clears the stored session id and label.
                if (err.length() > 0 || skipped) {
                    SessionManager.setSessionId("");
                    SessionManager.setLabel("");
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast lets checked exceptions leave without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
