package app.ui;

import app.battle.BattleUtils;
import app.farm.AllianceLogContent;
import app.farm2.FrostScreenKt;
import app.functional.BinaryFunction;
import app.game.AllianceBuildings;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Replays one flag-driven badge or label, chosen by kind. Any kind above 2 renders BadgePill.
 */
public final class IconComposableDelegate implements BinaryFunction {
    public final int argument;
    public final boolean flag;
    public final int kind;

    public IconComposableDelegate(int argument, int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.argument = argument;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer num = (Integer) changedArg;
        switch (kind) {
            case 0:
                // The incoming changed value is only unboxed. The stored argument, with its low
                // bit set, is what goes to the composable.
                num.intValue();
                BattleUtils.Label(ComposerUtils.updateChangedFlags(this.argument | 1), composer, this.flag);
                break;
            case 1:
                num.intValue();
                FrostScreenKt.BadgeIcon(ComposerUtils.updateChangedFlags(this.argument | 1), composer, this.flag);
                break;
            case 2:
                num.intValue();
                AllianceBuildings.Badge(ComposerUtils.updateChangedFlags(this.argument | 1), composer, this.flag);
                break;
            default:
                num.intValue();
                AllianceLogContent.BadgePill(ComposerUtils.updateChangedFlags(this.argument | 1), composer, this.flag);
                break;
        }
        return Unit.INSTANCE;
    }
}
