/*
 * Coroutine body that stores the enabled value of the "kvk4_ogre_hunt" extra flag for one player
 * and region through PlayerStore.setExtraFlag. invoke builds a fresh instance through create for
 * the given continuation, runs its body at once and returns Unit. The body has no suspension
 * point, so the write finishes within that call.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.license.PlayerStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class OgreHuntRecorder extends SuspendLambda implements BinaryFunction {
    /**
     * create sets this to the scope passed to invoke, and invokeSuspend reads it before the write.
     */
    public Object scope;
    public final PlayerStore store;
    public final String playerId;
    public final String region;
    public final boolean enabled;

    public OgreHuntRecorder(PlayerStore store, String playerId, String region, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.playerId = playerId;
        this.region = region;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The copy carries store, playerId, region and enabled, so each run writes the same flag
        // value.
        OgreHuntRecorder recorder = (OgreHuntRecorder) create((Continuation) obj2, coroutineScope);
        // invokeSuspend's own result is dropped, and Unit is returned either way.
        kotlin.Unit unit = Unit.INSTANCE;
        recorder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        String region = this.region;
        boolean enabled = this.enabled;
        OgreHuntRecorder recorder = new OgreHuntRecorder(store, playerId, region, enabled, continuation);
        recorder.scope = scope;
        return recorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before anything is written.
        BattleUtils.throwUnwrapped(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        PlayerStore store = this.store;
        String playerId = this.playerId;
        String region = this.region;
        boolean enabled = this.enabled;
        // Any Throwable from the store is caught and handed to BattleUtils.toFailure, whose result
        // is discarded. The coroutine therefore still completes with Unit.
        try {
            store.setExtraFlag(playerId, region, "kvk4_ogre_hunt", enabled);
        } catch (Throwable th) {
            BattleUtils.toFailure(th);
        }
        return Unit.INSTANCE;
    }
}
