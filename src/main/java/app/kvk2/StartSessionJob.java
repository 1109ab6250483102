/*
 * Coroutine body that posts a script and its options to the session's start path. It returns the
 * server reply processed by errorMessage, or an error text. invoke builds a fresh copy bound to
 * the given scope and runs it at once; create copies the four inputs, so each run has its own
 * scope field. The request body is recorded through SessionStats before sending. A failure from
 * the post becomes its message, or a translated fallback when the message is null, so for those
 * failures callers get text instead of an exception.
 */
package app.kvk2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import app.license.SessionStats;
import app.resources.LanguageRegistry;
import app.text.RegexPattern;
import kotlin.coroutines.Continuation;
import app.lang.Result;
import coroutines.SuspendBlock;
import kotlinx.coroutines.CoroutineScope;

public final class StartSessionJob extends SuspendBlock implements BinaryFunction {
    /**
     * Written only by create, from its second argument.
     */
    public Object scope;
    public final String script;
    public final JSONObject options;
    public final String sessionId;
    public final SessionApiClient client;

    public StartSessionJob(String script, JSONObject options, String sessionId, SessionApiClient client, Continuation completion) {
        super(2, completion);
        this.script = script;
        this.options = options;
        this.sessionId = sessionId;
        this.client = client;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((StartSessionJob) this.create((Continuation) p2, (Object) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation p1, Object p2) {
        StartSessionJob job = new StartSessionJob(this.script, this.options, this.sessionId, this.client, p1);
        job.scope = p2;
        return job;
    }

    // Отправляет старт скрипта сессии; возвращает ответ сервера или текст ошибки.
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            BattleUtils.throwUnwrapped(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            JSONObject body = new JSONObject().put("script", this.script).put("options", this.options);
            // Recorded before the request, so the record exists even when the post fails.
            SessionStats.recordScriptStart("/sessions/" + this.sessionId + "/start", body);
            SessionApiClient client = this.client;
            Object result;
            try {
                RegexPattern pattern = SessionApiClient.pathPattern;
                String sessionPath = "/sessions/" + this.sessionId + "/start";
                Intrinsics.checkNotNull(body);
                // Any throwable from the post or from errorMessage is captured as a failure value
                // here instead of propagating.
                result = ServerResponses.errorMessage(client.post(90L, sessionPath, body));
            } catch (Throwable t) {
                result = BattleUtils.toFailure(t);
            }

            Throwable error = Result.exceptionOrNull(result);
            // On failure, the result becomes the exception's message: for example, an exception
            // carrying "timeout" returns "timeout". A null message falls back to the translated
            // default.
            if (error != null) {
                result = error.getMessage();
                if (result == null) {
                    List languages = LanguageRegistry.languages;
                    result = LanguageRegistry.translate("\u043e\u0448\u0438\u0431\u043a\u0430 \u0441\u0442\u0430\u0440\u0442\u0430");
                }
            }

            return result;
        } catch (Throwable thrown) {
            // Anything thrown outside the inner try leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Пробрасывает проверяемые исключения без объявления в throws.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
