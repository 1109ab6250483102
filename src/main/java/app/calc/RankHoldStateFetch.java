/*
 * Coroutine body that asks the API client for one player's rank-hold state. invoke builds a fresh
 * copy bound to the given scope through j and runs it. invokeSuspend performs a single fetch and
 * turns any thrown error into null.
 */
package app.calc;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Requests the rank-hold state of the settings' player; yields null when the request fails.
 */
public final class RankHoldStateFetch extends SuspendLambda implements BinaryFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel api;
    public final RankHoldSettings settings;

    public RankHoldStateFetch(Continuation completion, MainViewModel api, RankHoldSettings settings) {
        super(2, completion);
        this.api = api;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RankHoldStateFetch) j((Continuation) completion, coroutineScope))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object scope) {
        // Each call gets a new instance carrying the same api and settings, so the scope field of
        // one run is never shared with another.
        RankHoldStateFetch cont = new RankHoldStateFetch(completion, api, settings);
        cont.scope = scope;
        return cont;
    }

    @Override
    public final Object invokeSuspend(Object asyncPayload) {
        BattleUtils.throwUnwrapped(asyncPayload);
        Object res = ((CoroutineScope) scope);

        Object result;
        try {
            // The query string appends settings.playerId as given; 15L is passed as the second
            // fetch argument.
            result = api.container.getApiClient().fetch("/kgai/rank_hold/state?player_id=" + settings.playerId, 15L);
        } catch (Throwable t) {
            result = BattleUtils.toFailure(t);
        }
        // A thrown Throwable is wrapped by toFailure. Both that and a Result.Failure returned by
        // fetch come out as null, so callers see either a value or null and cannot tell the causes
        // apart.
        return (result instanceof Result.Failure) ? null : result;
    }
}
