/*
 * Suspend block that requests the kvk4 tech data for a session id through PlayerSync's API client,
 * with an optional refresh flag. invoke creates a fresh instance via create, copying sid and
 * refresh, and runs it at once with Unit.
 */
package app.tech;

import app.common.Strings;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import app.license.SessionApiClient;
import app.license.ServerResponses;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.text.RegexPattern;

public final class TechFetch extends SuspendLambda implements BinaryFunction {
    public final PlayerSync this$0;
    public final String sid;
    public final boolean refresh;

    public TechFetch(PlayerSync playerSync, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerSync;
        this.sid = str;
        this.refresh = z;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionApiClient sessionApiClient = this.this$0.api;
        String str = this.sid;
        // A null sid fails here before any request path is built.
        Intrinsics.checkNotNullParameter(str, "sid");
        RegexPattern regexPattern = SessionApiClient.disconnectPattern;
        // The sid is URL-encoded before joining; refresh adds &refresh=1 and otherwise nothing, so
        // with refresh true the path reads /kgai/kvk4/tech?sid=<encoded sid>&refresh=1; 15 is
        // passed through as get's second argument.
        return sessionApiClient.get(Strings.concat("/kgai/kvk4/tech?sid=", ServerResponses.urlEncode(str), this.refresh ? "&refresh=1" : ""), 15L);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PlayerSync playerSync = this.this$0;
        return new TechFetch(playerSync, sid, refresh, continuation);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((TechFetch) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
