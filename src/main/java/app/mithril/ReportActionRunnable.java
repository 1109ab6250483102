/*
 * Zero-argument action that routes to MithrilScreenKt by mode: 0 loads reports, 1 turns advanced
 * mode off, and any other value turns it on. Each path passes the store, the character and both
 * state holders, and returns Unit.
 */
package app.mithril;

import G.g0_2;

import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;

/**
 * Действия экрана мифрила: 0 — loadReports, 1 — setAdvancedMode(false), иначе — setAdvancedMode(true).
 */
public final class ReportActionRunnable implements U1.a_2 {
    public final int mode;

    public final PlayerStore repository;

    public final GameCharacter settings;

    public final g0_2 reportState;

    public final g0_2 sessionState;

    /**
     * The argument order differs from the field order: the two state holders come before the store
     * and the character.
     */
    public ReportActionRunnable(int i, g0_2 mutableState, g0_2 mutableState2, PlayerStore playerStore, GameCharacter gameCharacter) {
        this.mode = i;
        this.repository = playerStore;
        this.settings = gameCharacter;
        this.reportState = mutableState;
        this.sessionState = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                MithrilScreenKt.loadReports(this.repository, this.settings, this.reportState, this.sessionState);
                return Unit.INSTANCE;
            case 1:
                MithrilScreenKt.setAdvancedMode(this.repository, this.settings, this.reportState, this.sessionState, false);
                return Unit.INSTANCE;
            // Covers every mode other than 0 and 1, for example 2 or -1.
            default:
                MithrilScreenKt.setAdvancedMode(this.repository, this.settings, this.reportState, this.sessionState, true);
                return Unit.INSTANCE;
        }
    }
}
