/*
 * Picks one of six composables by mode and calls it with the composer, ignoring the second
 * argument. Modes 0 to 4 select RecruitGlow, SignupTick, drawGarvaVikBanner,
 * AllianceLogContent.Content and showClock, and any other mode draws DrawerContent.orDivider.
 */
package app.union;

import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.DrawerContent;
import garvavik.BattleComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRouter implements Function2 {
    public final int mode;
    public final int code;

    /**
     * The parameters are stored crosswise: the first becomes code and the second becomes mode, so
     * ScreenRouter(0, 3) draws AllianceLogContent.Content with code 0.
     */
    public ScreenRouter(int key, int key2) {
        this.mode = key2;
        this.code = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object veil4, Object nodeIndex) {
        int nullable = this.mode;
        G.r_2 composer = (G.r_2) veil4;
        ((Number) nodeIndex).intValue();
        // Each branch passes code with its lowest bit set through G.d.g0, so code 0 gives g0(1).
        switch (nullable) {
            case 0:
                AllianceUiKt.RecruitGlow(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
            case 1:
                SignupScreensKt.SignupTick(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
            case 2:
                BattleComposables.drawGarvaVikBanner(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
            case 3:
                AllianceLogContent.Content(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
            case 4:
                BattlePassStatus.showClock(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
            default:
                DrawerContent.orDivider(G.d.g0(this.code | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
