/*
 * Posts a player's tech preferences JSON to "/kgai/kvk4/tech/prefs" through the api client of the
 * PlayerSync it is bound to, passing 15L as the first argument. create builds a fresh instance
 * carrying the same sync and JSON for each run, and invoke creates one and runs it at once.
 */
package app.tech;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class PrefsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $json;
    public final PlayerSync this$0;

    public PrefsRequest(PlayerSync playerSync, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerSync;
        this.$json = jSONObject;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PrefsRequest(this.this$0, this.$json, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrefsRequest) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // throwOnFailure above rethrows a failed resume value before any request goes out;
        // whatever post returns is handed back unchanged.
        return this.this$0.api.post(15L, "/kgai/kvk4/tech/prefs", this.$json);
    }
}
