/*
 * Captures the arguments of one of five composable functions and, through g, calls that function
 * again with a composer and the saved flags. kind picks the target: 0 is
 * AllianceBuildings.AttackSection, 1 UnionTechScreen.drawMemberCard, 2
 * BountyPanelsKt.renderSelectableItem, 3 AllyRewardsScreenKt.PickerGrid, and any other value
 * AllyRewardsScreenKt.RewardRow. Each branch casts $viewModel and $extra to the types its target
 * takes, so the constructor arguments must fit the chosen kind.
 */
package app.game;

import java.util.Set;

import app.tasks2.AllyRewardsScreenKt;
import app.tasks2.BountyPanelsKt;
import app.tasks2.RewardTier;
import app.tasks2.Rule;
import app.union.UnionTechGroup;
import app.union.UnionTechScreen;
import kotlin.Unit;

public final class ComposableDispatcher implements U1.e_2 {
    public final int kind;
    public final Object $viewModel;
    public final boolean $value;
    public final Object $extra;
    public final boolean $extra3;
    public final int $$changed;

    /**
     * Always sets kind 0, so this form is only for the AttackSection call.
     */
    public ComposableDispatcher(ConstructionState viewModel, boolean value, SettableValue extra, boolean extra3, int changed) {
        this.kind = 0;
        this.$viewModel = viewModel;
        this.$value = value;
        this.$extra = extra;
        this.$extra3 = extra3;
        this.$$changed = changed;
    }

    /**
     * kind is taken as given; any value outside 0 to 3 reaches the RewardRow branch.
     */
    public ComposableDispatcher(Object viewModel, boolean value, boolean extra3, H1.c_2 extra, int changed, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$value = value;
        this.$extra3 = extra3;
        this.$extra = extra;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                G.r_2 composer = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch ORs 1 into the saved $$changed and passes the result through G.d.g0
                // before the call.
                int updateChangedFlags = G.d.g0(this.$$changed | 1);
                AllianceBuildings.AttackSection((ConstructionState) this.$viewModel, this.$value, (SettableValue) this.$extra, this.$extra3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                G.r_2 composer2 = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = G.d.g0(this.$$changed | 1);
                UnionTechScreen.drawMemberCard((UnionTechGroup) this.$viewModel, this.$value, this.$extra3, (U1.a_2) this.$extra, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                G.r_2 composer3 = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags3 = G.d.g0(this.$$changed | 1);
                BountyPanelsKt.renderSelectableItem((Rule) this.$viewModel, this.$value, this.$extra3, (U1.a_2) this.$extra, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                G.r_2 composer4 = (G.r_2) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags4 = G.d.g0(this.$$changed | 1);
                boolean extra3 = this.$extra3;
                // $extra is cast to U1.c_2 here, unlike the U1.a_2 casts in kinds 1, 2 and the
                // default.
                U1.c_2 function1 = (U1.c_2) this.$extra;
                AllyRewardsScreenKt.PickerGrid((Set) this.$viewModel, this.$value, extra3, function1, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                G.r_2 composer5 = (G.r_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags5 = G.d.g0(this.$$changed | 1);
                AllyRewardsScreenKt.RewardRow((RewardTier) this.$viewModel, this.$value, this.$extra3, (U1.a_2) this.$extra, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
