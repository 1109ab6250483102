/*
 * Suspend block that posts a preferences JSON object to the kvk4 tech prefs endpoint through
 * PlayerSync's API client and returns whatever post returns. invoke builds a fresh instance
 * through create and runs it immediately with Unit as the resumed value.
 */
package app.tech;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

public final class SaveTechPrefs extends SuspendLambda implements BinaryFunction {
    public final PlayerSync this$0;
    public final JSONObject L$0;

    public SaveTechPrefs(PlayerSync playerSync, JSONObject jSONObject, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerSync;
        this.L$0 = jSONObject;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // post is called without a continuation, so it completes within this single invokeSuspend
        // call; the 20 is passed through as post's first argument.
        return this.this$0.api.post(20L, "/kgai/kvk4/tech/prefs", this.L$0);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlayerSync playerSync = this.this$0;
        return new SaveTechPrefs(playerSync, this.L$0, continuation);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveTechPrefs) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
