/*
 * Action that flips one boolean of the captured GarvaVikPrefs2 and hands the copy to onChange with
 * FALSE. A which of 0 flips invTp, and any other value flips invReturn.
 */
package garvavik;

import kotlin.Unit;

public final class GarvaVikToggleAction implements U1.a_2 {
    public final int which;
    public final U1.e_2 onChange;
    public final GarvaVikPrefs2 state;

    public GarvaVikToggleAction(U1.e_2 onChange, GarvaVikPrefs2 state, int which) {
        this.which = which;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (this.which) {
            case 0: {
                // The flip reads this.state, not the last copy. Calling the same instance twice
                // therefore yields the same value both times rather than flipping back.
                GarvaVikPrefs2 state = this.state;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(state, null, null, null, !state.invTp, false, 0, 0, 0, null, 0, 0, null, 2143289343);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                GarvaVikPrefs2 state = this.state;
                GarvaVikPrefs2 updated = GarvaVikPrefs2.copy(state, null, null, null, false, !state.invReturn, 0, 0, 0, null, 0, 0, null, 2139095039);
                this.onChange.g(updated, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
