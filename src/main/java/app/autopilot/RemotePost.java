/*
 * Coroutine body that posts options under key through the getLazyCache client of core.owner,
 * passing ttl first, and returns what post returns.
 */
package app.autopilot;

import app.security.VaultManager;
import kotlin.jvm.functions.Function2;
import app.bootstrap.AppComponents;
import app.battle.BattleUtils;
import app.license.SessionApiClient;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class RemotePost extends SuspendLambda implements Function2 {
    public final VaultManager core;
    public final String key;
    public final JSONObject options;
    public final long ttl;

    public RemotePost(VaultManager core, String key, JSONObject options, long ttl, Continuation continuation) {
        super(2, continuation);
        this.core = core;
        this.key = key;
        this.options = options;
        this.ttl = ttl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy made by j for the supplied continuation, leaving this instance
        // unchanged.
        return ((RemotePost) j((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // Copies all four values, and the scope argument is not kept.
        return new RemotePost(this.core, this.key, this.options, this.ttl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String key = this.key;
        JSONObject options = this.options;
        long ttl = this.ttl;
        // result is checked by BattleUtils.throwUnwrapped before the post.
        BattleUtils.throwUnwrapped(result);
        SessionApiClient client = ((AppComponents) this.core.owner).getLazyCache();
        // The argument order is ttl, key, options, unlike the constructor's key, options, ttl.
        return client.post(ttl, key, options);
    }
}
