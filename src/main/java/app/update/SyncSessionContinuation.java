/*
 * Runs one step that writes a snapshot from the captured components, item list and finish time.
 * invoke builds a fresh copy bound to the given continuation through create and calls
 * invokeSuspend on it with Unit. invokeSuspend first passes its argument to
 * BattleUtils.throwUnwrapped and only then calls CharacterRestorer.writeSnapshot.
 */
package app.update;

import java.util.ArrayList;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import kotlin.Unit;
import steps.StepLambda;
import tasks.ResumeHandle;

public final class SyncSessionContinuation extends StepLambda
        implements BinaryFunction {
    public final AppComponents $core;
    public final long $finishedAt;
    public final ArrayList $items;

    public SyncSessionContinuation(AppComponents appComponents, ArrayList arrayList, long finishedAt, ResumeHandle continuation) {
        super(2, continuation);
        this.$core = appComponents;
        this.$items = arrayList;
        this.$finishedAt = finishedAt;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation, Object obj) {
        // The scope argument is ignored; only the captured values and the new continuation are
        // kept.
        return new SyncSessionContinuation(this.$core, this.$items, this.$finishedAt, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs on a new instance, so this object's captured values are reused but never
        // modified.
        return ((SyncSessionContinuation) create((ResumeHandle) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        CharacterRestorer.writeSnapshot(this.$core, this.$items, this.$finishedAt);
        return Unit.INSTANCE;
    }
}
