/*
 * Coroutine body that starts a script on the session whose id is in core.state. It builds a JSON
 * request, records it with SessionStats, posts it to /sessions/{id}/start through the getLazyCache
 * client of core.owner, and returns ServerResponses.errorMessage of the response. When the post or
 * that call throws, the result becomes the exception's message, or "error" if the message is null.
 * A JSONException from building the request is rethrown unchecked.
 */
package app.autopilot;

import app.security.VaultManager;
import kotlin.jvm.functions.Function2;
import app.bootstrap.AppComponents;
import app.battle.BattleUtils;
import app.license.GameSession;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.license.SessionStats;

import app.lang.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionStart extends SuspendLambda implements Function2 {
    public final JSONObject options;
    public final String script;
    public Object scope;
    public final VaultManager core;

    public SessionStart(String script, JSONObject options, VaultManager core, Continuation continuation) {
        super(2, continuation);
        this.script = script;
        this.options = options;
        this.core = core;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SessionStart) j((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        SessionStart sessionStart = new SessionStart(this.script, this.options, this.core, continuation);
        // The scope passed to j is stored on the new copy.
        sessionStart.scope = value;
        return sessionStart;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object errorMessage;
            Object outcome;
            BattleUtils.throwUnwrapped(result);
            final CoroutineScope scope = (CoroutineScope) this.scope;
            final JSONObject request = new JSONObject().put("script", this.script);
            JSONObject options = this.options;
            // A null or empty options object is left out: script "x" with no options for session 7
            // sends {"script":"x"} to /sessions/7/start.
            if (options != null && options.length() > 0) {
                request.put("options", options);
            }
            // Recorded before the post, so a start is recorded even when the post then fails.
            SessionStats.recordScriptStart("/sessions/" + ((GameSession) this.core.state).id + "/start", request);
            try {
                final SessionApiClient client = ((AppComponents) this.core.owner).getLazyCache();
                final String path = "/sessions/" + ((GameSession) this.core.state).id + "/start";
                Intrinsics.checkNotNull(request);
                // 60 is passed as the first argument of post, the same slot RemotePost fills with
                // ttl.
                errorMessage = ServerResponses.errorMessage(client.post(60L, path, request));
            } catch (Throwable th) {
                errorMessage = BattleUtils.toFailure(th);
            }
            Throwable error = Result.exceptionOrNull(errorMessage);
            if (error != null) {
                String message = error.getMessage();
                outcome = message != null ? message : "error";
            } else {
                outcome = errorMessage;
            }
            return outcome;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown as it is. The return type
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
