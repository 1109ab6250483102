/*
 * Coroutine body launched by InboxStateHolder.save that writes one snapshot of the enabled flag,
 * the sound flag and the InboxState to "private_inbox.json" through the character cache. The
 * values are captured at construction, so later changes to the holder do not alter a write that is
 * already queued.
 */
package app.chat;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.bootstrap.AppComponents;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.functional.BinaryFunction;
import kotlin.Unit;
import app.ui.GraphicsLayerOrJsonWriter;

public final class InboxStateSaver extends SuspendLambda implements BinaryFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppComponents core;
    public final boolean enabled;
    public final boolean sound;
    public final InboxState state;

    public InboxStateSaver(AppComponents appComponents, boolean enabled, boolean sound, InboxState inboxState, Continuation continuation) {
        super(2, continuation);
        this.core = appComponents;
        this.enabled = enabled;
        this.sound = sound;
        this.state = inboxState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InboxStateSaver(this.core, this.enabled, this.sound, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Write errors are caught and the body still returns Unit, so a failed save does not
            // fail the launched job.
            this.core.charCache.updateUiJson("private_inbox.json", new GraphicsLayerOrJsonWriter(1, this.state, this.enabled, this.sound));
            return Unit.INSTANCE;
        } catch (Exception unused) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body directly, returning Unit because the body
        // never suspends.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        InboxStateSaver e = (InboxStateSaver) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        e.invokeSuspend(unit);
        return unit;
    }
}
