/*
 * Coroutine body that fetches key with ttl from the getLazyCache object of core.owner, which must
 * be an AppComponents or the cast throws. get does the same fetch directly.
 */
package app.autopilot;

import app.security.VaultManager;
import kotlin.jvm.functions.Function2;
import app.bootstrap.AppComponents;
import app.battle.BattleUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteFetch extends SuspendLambda implements Function2 {
    public final VaultManager core;
    public final String key;
    public final long ttl;

    public RemoteFetch(VaultManager core, String key, long ttl, Continuation continuation) {
        super(2, continuation);
        this.core = core;
        this.key = key;
        this.ttl = ttl;
    }

    /**
     * Leaves the continuation null, since get needs none.
     */
    public RemoteFetch(VaultManager core, String key, long ttl) {
        this(core, key, ttl, null);
    }

    /** Runs the fetch at once on the calling thread. */
    public final Object get() {
        return ((AppComponents) this.core.owner).getLazyCache().fetch(this.key, this.ttl);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a fresh copy built by j for the given continuation, so one instance can
        // be started more than once.
        return ((RemoteFetch) j((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new RemoteFetch(this.core, this.key, this.ttl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String key = this.key;
        long ttl = this.ttl;
        // result goes through BattleUtils.throwUnwrapped before the fetch runs.
        BattleUtils.throwUnwrapped(result);
        return ((AppComponents) this.core.owner).getLazyCache().fetch(key, ttl);
    }
}
