/*
 * Restartable composable body that re-runs BattlePassStatus.DonationListItem for one AllianceGroup
 * with the arguments captured at construction, forwarding the composer it receives and a single
 * change-flag word with its low bit ORed in.
 */
package app.tech;

import app.functional.BinaryFunction;
import app.functional.Function1;
import app.farm.BattlePassStatus;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class TechScreenRecompose implements BinaryFunction {
    public final TechTree $repository;
    public final AllianceGroup $node;
    public final Function1 $onAction;
    public final TechState $state;
    public final long $userTech;
    public final boolean $isOpen;
    public final boolean $isRefreshing;
    /**
     * This field holds the TechPrefs, which is passed as DonationListItem's fourth argument.
     */
    public final TechPrefs $isLoading;
    public final int $$changed;

    public TechScreenRecompose(TechTree techTree, AllianceGroup allianceGroup, TechState techState, TechPrefs techPrefs, long j, boolean z, boolean z2, Function1 function1, int i) {
        this.$repository = techTree;
        this.$node = allianceGroup;
        this.$state = techState;
        this.$isLoading = techPrefs;
        this.$userTech = j;
        this.$isOpen = z;
        this.$isRefreshing = z2;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument above is unboxed only through its cast and is otherwise ignored.
        BattlePassStatus.DonationListItem(this.$repository, this.$node, this.$state, this.$isLoading, this.$userTech, this.$isOpen, this.$isRefreshing, this.$onAction, (Composer) obj, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
