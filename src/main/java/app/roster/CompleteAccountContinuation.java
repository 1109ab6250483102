package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.license.SessionApiClient;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import org.json.JSONObject;

/**
 * Coroutine body that sends body to "/accounts/complete" with the value 120 as the first request
 * argument, and returns the request result as the coroutine result.
 */
public final class CompleteAccountContinuation extends SuspendLambda implements BinaryFunction {
    public final AppComponents client;
    public final JSONObject body;

    public CompleteAccountContinuation(AppComponents client, JSONObject body, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.body = body;
    }

    
    public final Object invoke(Object p1, Object p2) {
    
        return ((CompleteAccountContinuation) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    
    /**
     * Builds a fresh instance with the same client and body, so each run has its own continuation.
     */
    public final Continuation create(Continuation completion, Object value) {
        return new CompleteAccountContinuation(client, body, completion);
    }

    
    public final Object invokeSuspend(Object paramObject1) {
        // A failed resume result is rethrown before any request is made; body must be non-null or
        // checkNotNull throws.
        BattleUtils.throwOnFailure(paramObject1);
        SessionApiClient api = client.getLazyCache();
        JSONObject body = this.body;
        Intrinsics.checkNotNull(body);
        return api.request(120L, "/accounts/complete", body);
    }
}
