/*
 * Sends one tech action for a session. invokeSuspend packs the session id, kind, tech id and
 * crystal flag into a JSON body and posts it to "/kgai/kvk4/tech/act" through the bound
 * PlayerSync's api client, passing 30L first. create copies all five captured values into a new
 * instance, and invoke builds one and runs it straight away.
 */
package app.tech;

import app.license.SessionApiClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TechActionRequest extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $kind;
    public final String $sessionId;
    public final int $techId;
    public final boolean $useCrystal;
    public final PlayerSync this$0;

    public TechActionRequest(PlayerSync playerSync, String str, String str2, int i, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerSync;
        this.$sessionId = str;
        this.$kind = str2;
        this.$techId = i;
        this.$useCrystal = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new TechActionRequest(this.this$0, this.$sessionId, this.$kind, this.$techId, this.$useCrystal, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TechActionRequest) (Object) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            ResultKt.throwOnFailure($result);
            SessionApiClient sessionApiClient = this.this$0.api;
            // The body keys are "sid", "kind", "id" and "crystal"; for example session "s1", kind
            // "research", tech 12 and no crystal give a body with sid "s1", kind "research", id 12
            // and crystal false.
            JSONObject put = new JSONObject().put("sid", this.$sessionId).put("kind", this.$kind).put("id", this.$techId).put("crystal", this.$useCrystal);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return sessionApiClient.post(30L, "/kgai/kvk4/tech/act", put);
        } catch (Throwable thrown) {
            // Any throwable from the body, including a failed resume value from throwOnFailure,
            // reaches the caller as the same object rather than wrapped in another exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
