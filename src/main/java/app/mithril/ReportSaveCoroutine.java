/*
 * Coroutine body that calls MithrilScreenKt.loadReports with the store, the character and the
 * report and session holders it was built with, then returns Unit. g makes a fresh copy via j and
 * runs it at once.
 */
package app.mithril;

import G.g0_2;

import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;

/**
 * Корутина: вызывает loadReports(repository, settings, reportState, sessionState).
 */
public final class ReportSaveCoroutine extends N1.j_2 implements U1.e_2 {
    public final GameCharacter settings;

    public final PlayerStore repository;

    public final g0_2 reportState;

    public final g0_2 sessionState;

    public ReportSaveCoroutine(PlayerStore playerStore, GameCharacter gameCharacter, g0_2 mutableState, g0_2 mutableState2, L1.d continuation) {
        super(2, continuation);
        this.repository = playerStore;
        this.settings = gameCharacter;
        this.reportState = mutableState;
        this.sessionState = mutableState2;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        f2.x_2 p1CoroutineScope = (f2.x_2) p1;
        // The copy carries the same four values and the new continuation; the scope argument
        // passed to j is ignored.
        ReportSaveCoroutine reportSaveCoroutine = (ReportSaveCoroutine) j((L1.d) p2, (Object) p1CoroutineScope);
        kotlin.Unit kotlinUnit = Unit.INSTANCE;
        reportSaveCoroutine.l(kotlinUnit);
        // Returns Unit whatever l returns.
        return kotlinUnit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        PlayerStore playerStore = this.repository;
        GameCharacter gameCharacter = this.settings;
        return new ReportSaveCoroutine(playerStore, gameCharacter, this.reportState, this.sessionState, continuation);
    }

    @Override
    public final Object l(Object $result) {
        j0.c_2.q0($result);
        MithrilScreenKt.loadReports(this.repository, this.settings, this.reportState, this.sessionState);
        return Unit.INSTANCE;
    }
}
