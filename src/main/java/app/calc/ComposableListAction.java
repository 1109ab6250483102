/*
 * Defers one GameWidgets.optionSwitches call until g runs. The call gets the stored GameState,
 * list and flag, the first argument of g, and G.d.g0 of $changed with bit 0 set.
 */
package app.calc;

import java.util.List;
import kotlin.Unit;

/**
 * Both branches make the identical optionSwitches call, so the id given to the constructor does
 * not change what is drawn.
 */
public final class ComposableListAction implements U1.e_2 {
    public final int $changed;
    public final int $r8$classId;
    public final boolean f$0;
    public final GameState f$1;
    public final List f$2;

    /**
     * The arguments land out of order: gameState in f$1, list in f$2 and z in f$0; i feeds the
     * flags and i2 is only the branch id.
     */
    public ComposableListAction(GameState gameState, List list, boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = gameState;
        this.f$2 = list;
        this.f$0 = z;
        this.$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                int i2 = this.$changed;
                int updateChangedFlags = G.d.g0(i2 | 1);
                List list = this.f$2;
                GameWidgets.optionSwitches(this.f$1, list, this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int i3 = this.$changed;
                int updateChangedFlags2 = G.d.g0(i3 | 1);
                List list2 = this.f$2;
                GameWidgets.optionSwitches(this.f$1, list2, this.f$0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
