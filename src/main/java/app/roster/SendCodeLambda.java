/*
 * Coroutine body that posts a JSON body to the account send-code path through the HTTP client from
 * the components and returns whatever post returns.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.license.SessionApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class SendCodeLambda extends SuspendLambda implements Function2 {
    public final JSONObject body;
    public final AppComponents karmaCore;

    public SendCodeLambda(AppComponents appComponents, JSONObject body, Continuation continuation) {
        super(2, continuation);
        this.karmaCore = appComponents;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendCodeLambda) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each invoke builds a new instance here, so the same lambda can be started again with the
        // captured core and body.
        return new SendCodeLambda(this.karmaCore, this.body, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        SessionApiClient lazyHttpClient = this.karmaCore.getLazyHttpClient();
        JSONObject jsonBody = this.body;
        // A null body fails here with an exception before any request is sent.
        Intrinsics.checkNotNull(jsonBody);
        // 180L is passed to post unchanged, and the result of post becomes the coroutine's value
        // without further checks.
        return lazyHttpClient.post(180L, "/accounts/send-code", jsonBody);
    }
}
