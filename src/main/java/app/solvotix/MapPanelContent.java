/*
 * Panel content lambda that draws a map icon followed by one line of tower text in the primary
 * colour at size 14. The text comes from TowerUtils.towerInfo, which is fed the tower prefs, a
 * tower number and a selection flag (both found through the mirrored id of index) and an alert
 * flag.
 */
package app.solvotix;

import app.ui.AppTheme;

import app.farm.BotScreens;
import app.farm.IconViews;


import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MapPanelContent implements U1.f {
    public final Tower prefs;
    public final int index;
    public final boolean flag;
    public final Set selected;
    public final boolean enabled;
    public final Set alerts;
    public final G.g0_2 state;

    public MapPanelContent(Tower prefs, int index, boolean flag, Set selected, boolean enabled, Set alerts, G.g0_2 state) {
        this.prefs = prefs;
        this.index = index;
        this.flag = flag;
        this.selected = selected;
        this.enabled = enabled;
        this.alerts = alerts;
        this.state = state;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r.w_2 ActivityPanel = (r.w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ActivityPanel, "$this$ActivityPanel");
        // When intValue & 17 equals 16 and composer.E() is true, composer.U() runs and nothing is
        // drawn on this pass.
        if ((intValue & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            IconViews.icon("map", "", "ui_icon_map_fortress", "", 54, false, 0.0f, composer, 28086, 96);
            // Selection is checked with the mirrored id, but the alert set is checked with the raw
            // index; alerts count only when enabled is true, so enabled false always passes false
            // for the alert.
            String text = TowerUtils.towerInfo(
                this.prefs,
                TowerUtils.findTowerNumber((GameState) this.state.getValue(), TowerUtils.mirrorId((GameState) this.state.getValue(), this.index, this.flag)),
                this.selected.contains(TowerUtils.mirrorId((GameState) this.state.getValue(), this.index, this.flag)),
                this.enabled && this.alerts.contains(Integer.valueOf(this.index)),
                this.enabled
            );
            D.H0_2.b(text, null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
