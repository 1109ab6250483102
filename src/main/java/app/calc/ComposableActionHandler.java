/*
 * Holds the arguments for one of three drawing calls and makes that call when g runs. $r8$classId
 * picks it: 0 calls CalculatorSections.RewardCard, 1 calls AssignmentsSection.PickerList, and
 * every other id calls MainPanels.Panel. Each call gets the stored fields, the first argument of g
 * and G.d.g0 of $changed with its lowest bit set.
 */
package app.calc;

import app.game.GameStateHolder;
import app.kvk2.AssignmentsSection;
import kotlin.Unit;
import screens.MainPanels;
import app.ui.MainViewModel;

public final class ComposableActionHandler implements U1.e_2 {
    public final int $changed;
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final boolean f$2;

    /**
     * Used with ids 0 and 1; obj and lambda must fit that branch's casts (HeroEntry and U1.a_2 for
     * 0, String and U1.c_2 for 1), or g throws ClassCastException.
     */
    public ComposableActionHandler(Object obj, boolean z, H1.c_2 lambda, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$2 = z;
        this.f$1 = lambda;
        this.$changed = i;
    }

    /**
     * Fixes the id at 2, so g always reaches the Panel branch.
     */
    public ComposableActionHandler(MainViewModel mainViewModel, GameStateHolder gameStateHolder, boolean z, int i) {
        this.$r8$classId = 2;
        this.f$0 = mainViewModel;
        this.f$1 = gameStateHolder;
        this.f$2 = z;
        this.$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int i2 = this.$changed;
                // For example, a stored $changed of 4 reaches G.d.g0 as 5, while an odd value is
                // passed unchanged.
                int updateChangedFlags = G.d.g0(i2 | 1);
                CalculatorSections.RewardCard((HeroEntry) this.f$0, this.f$2, (U1.a_2) this.f$1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int i3 = this.$changed;
                int updateChangedFlags2 = G.d.g0(i3 | 1);
                AssignmentsSection.PickerList((String) this.f$0, this.f$2, (U1.c_2) this.f$1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                int i4 = this.$changed;
                int updateChangedFlags3 = G.d.g0(i4 | 1);
                MainPanels.Panel((MainViewModel) this.f$0, (GameStateHolder) this.f$1, this.f$2, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
