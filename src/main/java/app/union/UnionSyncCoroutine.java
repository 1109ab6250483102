/*
 * Suspendable two-argument block that calls PlayerStore.setExtra with a union key, a user key and
 * a date range. invoke builds a fresh instance bound to the given completion through create. It
 * then runs that instance's invokeSuspend straight away with Unit and returns Unit whatever the
 * body did; the scope argument is only cast, not kept.
 */
package app.union;

import app.async.Resumable;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.jobs.JobScope;
import app.license.PlayerStore;
import app.tasks.SuspendBlock;
import kotlin.Unit;

public final class UnionSyncCoroutine extends SuspendBlock implements BinaryFunction {
    public final PlayerStore service;
    public final String unionKey;
    public final String userKey;
    public final String startDate;
    public final String endDate;

    public UnionSyncCoroutine(PlayerStore service, String unionKey, String userKey, String startDate, String endDate, Resumable completion) {
        // The 2 matches the two parameters that invoke accepts.
        super(2, completion);
        this.service = service;
        this.unionKey = unionKey;
        this.userKey = userKey;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through BattleUtils.throwUnwrapped before setExtra runs, so
        // anything it throws stops the store call.
        BattleUtils.throwUnwrapped(result);
        String startDate = this.startDate;
        String endDate = this.endDate;
        this.service.setExtra(this.unionKey, this.userKey, startDate, endDate);
        return Unit.INSTANCE;
    }

    @Override
    public final Resumable create(Resumable completion, Object scope) {
        String startDate = this.startDate;
        String endDate = this.endDate;
        return new UnionSyncCoroutine(this.service, this.unionKey, this.userKey, startDate, endDate, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        JobScope jobScope = (JobScope) scope;
        UnionSyncCoroutine coroutine = (UnionSyncCoroutine) create((Resumable) completion, jobScope);
        kotlin.Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }
}
