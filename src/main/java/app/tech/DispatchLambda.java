/*
 * Single BinaryFunction class that stands in for nine different composable calls, picking one by
 * the kind field each time it is invoked with a composer and a boxed changed value. Both
 * constructors fill the same four fields; they differ only in argument order and in typing target
 * as a Modifier2 in the first. Every branch casts the stored argument and target to the types that
 * branch expects and passes the stored changed mask, with bit 1 set, through
 * ComposerUtils.updateChangedFlags.
 */
package app.tech;

import android.content.Context;

import app.persist.ComposableLambda;
import dashboard.DashboardPanel;
import app.farm.AllianceLogContent;
import app.farm.BattlePassStatus;
import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.lava.LavaBoard;
import app.lava.LavaCaveScreenKt;
import app.lava.LavaCell;
import app.mithril.LiveStatus;
import app.mithril.MithrilScreenKt;
import kotlin.Unit;
import modifiers.Modifier2;
import panel.PanelHost;
import panel.PanelState;
import runtime.Composer;
import runtime.ComposerUtils;
import app.shop.ShopKind;
import app.shop.ShopScreens;
import theme.UiPalette;

public final class DispatchLambda implements BinaryFunction {
    /**
     * Selects the call: 0 to 7 each have a case, and any other value, such as 8 or -1, falls to
     * the default BattlePassStatus.ContextSection call.
     */
    public final int kind;
    public final Object argument;
    public final Object target;
    /**
     * Changed mask captured at construction; each branch ORs in 1 before use, so 4 becomes 5 and 5
     * stays 5.
     */
    public final int changed;

    /**
     * Note the parameter order: argument first, then the modifier that becomes target.
     */
    public DispatchLambda(Object argument, Modifier2 modifier, int changed, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = modifier;
        this.changed = changed;
    }

    public DispatchLambda(Object target, Object argument, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changedBoxed = (Integer) changedArg;
        // A kind paired with the wrong argument or target types fails with ClassCastException at
        // the cast in that branch.
        switch (kind) {
            case 0: {
                // Only dereferences the incoming changed value, so a null there throws
                // NullPointerException; its number is otherwise unused in every branch, and the
                // stored mask is sent instead.
                changedBoxed.getClass();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ComposableLambda content = (ComposableLambda) this.argument;
                AllianceComposables.CenteredContentBox((Modifier2) this.target, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedBoxed.getClass();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                LavaCaveScreenKt.CellSection((LavaCell) this.argument, (Modifier2) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                changedBoxed.getClass();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                LavaCaveScreenKt.StageSection((LavaBoard) this.argument, (Modifier2) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                changedBoxed.getClass();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                MithrilScreenKt.MithrilCardContent((LiveStatus) this.argument, (Modifier2) this.target, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                changedBoxed.intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                // Here the composer is cast to G.r_2 rather than passed as Composer, so the
                // composer supplied for kind 4 must also be of that type.
                ShopScreens.showTabHelp((ShopKind) this.target, (U1.a_2) this.argument, (G.r_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                changedBoxed.intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AllianceLogContent.LogSection((UiPalette) this.target, (DashboardPanel) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                changedBoxed.intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ((PanelHost) this.target).Content((UiPalette) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                changedBoxed.intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ShopComposables.StateSection((UiPalette) this.target, (PanelState) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                changedBoxed.intValue();
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                BattlePassStatus.ContextSection((UiPalette) this.target, (Context) this.argument, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
