/*
 * Coroutine body that resets the roster filter settings when the server held by the RosterFilters
 * is no longer offered by the RosterView. Each invocation builds a fresh instance through create
 * and runs its body once, with no suspending call inside.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class ClearStaleSessionLambda extends SuspendLambda implements Function2 {
    public final AppComponents filter;
    public final RosterFilters repository;
    public final RosterView state;

    public ClearStaleSessionLambda(RosterFilters rosterFilters, RosterView rosterView, AppComponents appComponents, Continuation continuation) {
        super(2, continuation);
        this.repository = rosterFilters;
        this.state = rosterView;
        this.filter = appComponents;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is not kept, because create ignores its value, so the new instance
        // carries only the three captured objects.
        ClearStaleSessionLambda lambda = (ClearStaleSessionLambda) create((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend produced, so callers get no result from this
        // body.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ClearStaleSessionLambda(this.repository, this.state, this.filter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        Integer server = this.repository.server;
        // A null server means nothing is selected, so no reset happens. An empty pool also skips
        // the reset, even when servers lacks the value.
        if (server != null) {
            RosterView rosterView = this.state;
            // The selected server is missing from a non-empty list
            if (!rosterView.pool.isEmpty() && !rosterView.servers.contains(server)) {
                AccountState accountState = AccountState.INSTANCE;
                // The copy is made from the current AccountState settings, not from repository,
                // and is applied with filter as the components argument.
                AccountState.applySettings(this.filter, RosterFilters.copy(AccountState.getSettings(), null, null, false, null, null, null, 47));
            }
        }
        return Unit.INSTANCE;
    }
}
