/*
 * Routes one composable call to a target fixed at construction. The model constructor always
 * targets RosterComposables.RosterContent. The content constructor picks by variant among
 * RosterPanel, AppSurface, applyFontScale, applyTheme, showSection and GoldMinerScreens.Panel.
 * Every target receives content or the model pair, plus the stored flags with bit 0 set and passed
 * through G.d.g0.
 */
package app.ui;

import app.battle.BattleUtils;
import app.game.GoldMinerScreens;
import app.kvk2.WarReportScreens;
import app.kvk3.BatteryTips;
import kotlin.Unit;

public final class ForwardingComposable implements U1.e_2 {
    public final int variant;
    public final O.a_2 content;
    public final int changed;
    public final MainViewModel model;
    public final ScreenState screenState;

    @Override
    public final Object g(Object obj, Object obj2) {
        // Computed once for every branch; for example, changed 4 becomes 5 before G.d.g0.
        int intValue = G.d.g0(this.changed | 1);
        // Checked before variant, so an instance built by the model constructor ignores its
        // variant argument.
        if (this.model != null) {
            RosterComposables.RosterContent(this.model, this.screenState, (app.compose.runtime.Composer) obj, intValue);
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 0:
                RosterComposables.RosterPanel(this.content, (G.r_2) obj, intValue);
                return Unit.INSTANCE;
            case 1:
                AppTheme.AppSurface(this.content, (G.r_2) obj, intValue);
                return Unit.INSTANCE;
            case 2:
                G.r_2 composer2 = (G.r_2) obj;
                BattleUtils.applyFontScale(this.content, composer2, intValue);
                return Unit.INSTANCE;
            case 3:
                G.r_2 composer3 = (G.r_2) obj;
                BatteryTips.applyTheme(this.content, composer3, intValue);
                return Unit.INSTANCE;
            case 4:
                G.r_2 composer4 = (G.r_2) obj;
                WarReportScreens.showSection(this.content, composer4, intValue);
                return Unit.INSTANCE;
            // Any variant outside 0 to 4 lands here.
            default:
                G.r_2 composer5 = (G.r_2) obj;
                GoldMinerScreens.Panel(this.content, composer5, intValue);
                return Unit.INSTANCE;
        }
    }

    /**
     * Leaves model and screenState null, which sends g into the variant switch.
     */
    public ForwardingComposable(O.a_2 content, int changed, int variant) {
        this.variant = variant;
        this.content = content;
        this.changed = changed;
        this.model = null;
        this.screenState = null;
    }

    /** Restart block of RosterComposables.RosterContent. */
    public ForwardingComposable(MainViewModel model, ScreenState screenState, int changed, int variant) {
        this.variant = variant;
        this.content = null;
        this.changed = changed;
        this.model = model;
        this.screenState = screenState;
    }
}
