/*
 * Coroutine lambda that writes a map snapshot candidate to the device feature cache. It has no
 * suspension points, so a single invokeSuspend performs the write and returns the cache's result.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;

public final class SnapshotFetchJob extends SuspendLambda implements BinaryFunction {
    public final DeviceFeatureCache cache;
    public final PageId page;
    public final String sessionId;
    public final JSONObject candidate;
    public final String mapId;
    public final String revision;

    public SnapshotFetchJob(DeviceFeatureCache cache, PageId page, String sessionId, JSONObject candidate, String mapId, String revision, Continuation continuation) {
        super(2, continuation);
        this.cache = cache;
        this.page = page;
        this.sessionId = sessionId;
        this.candidate = candidate;
        this.mapId = mapId;
        this.revision = revision;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh copy bound to the given continuation and runs it at once.
        // The receiver argument is ignored.
        return ((SnapshotFetchJob) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // All six captured values are copied into the new instance, so concurrent invocations do
        // not share coroutine state.
        return new SnapshotFetchJob(this.cache, this.page, this.sessionId, this.candidate, this.mapId, this.revision, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is rethrown here, before any write happens.
        BattleUtils.throwUnwrapped(obj);
        return this.cache.writeCache(this.page, this.sessionId, this.candidate, this.mapId, this.revision);
    }
}
