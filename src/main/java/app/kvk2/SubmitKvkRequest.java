/*
 * Coroutine body that posts a JSON body to a server path. It records the start with SessionStats
 * first, then calls session.post with 90L and the path and body, and passes the response to
 * ServerResponses.errorMessage. invoke builds a fresh instance through create, which copies the
 * path, body and session, and runs it once. The result is whatever errorMessage returns or, when
 * anything throws, the text of the error.
 */
package app.kvk2;

import kotlin.ResultKt;
import kotlin.Unit;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.license.SessionStats;
import app.resources.LanguageRegistry;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Result;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;

public final class SubmitKvkRequest extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final String path;
    public final JSONObject body;
    public final SessionApiClient session;

    public SubmitKvkRequest(String str, JSONObject jSONObject, SessionApiClient sessionApiClient, Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.body = jSONObject;
        this.session = sessionApiClient;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        return ((SubmitKvkRequest) create((Continuation) o2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        JSONObject body = this.body;
        SessionApiClient session = this.session;
        SubmitKvkRequest submitKvkRequest = new SubmitKvkRequest(this.path, body, session, continuation);
        submitKvkRequest.scope = scope;
        return submitKvkRequest;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String path = this.path;
        JSONObject body = this.body;
        // Recording happens before the request, so a start is logged even when the post then
        // fails.
        SessionStats.recordScriptStart(path, body);
        SessionApiClient session = this.session;
        Object response;
        try {
            // Exceptions from the post or from errorMessage are both caught and wrapped as a
            // failure, so this body does not throw them to its caller.
            response = ServerResponses.errorMessage(session.post(90L, path, body));
        } catch (Throwable e) {
            response = ResultKt.createFailure(e);
        }
        // on failure return its message, or a generic error text
        Throwable error = Result.exceptionOrNull(response);
        if (error != null) {
            response = error.getMessage();
            if (response == null) {
                // An exception with a null message is replaced by a translated generic error text,
                // so the caller always gets a string on failure.
                response = LanguageRegistry.translate("\u041e\u0448\u0438\u0431\u043a\u0430");
            }
        }
        return response;
    }
}
