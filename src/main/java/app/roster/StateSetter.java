/*
 * Applies the holder string to the state in field, in a way chosen by $arg_id when a() is called.
 * Most branches write the string as it is. Two branches write only when the value differs, one
 * clears the value when it is selected again, and one turns a set state into a new set.
 */
package app.roster;

import app.esb.BossFightScreenKt;
import app.game.GoldMinerScreens;
import app.kvk2.KvkComposables;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter implements U1.a_2 {
    public final int $arg_id;
    public final String holder;
    public final G.g0_2 field;

    public StateSetter(String str, G.g0_2 state, int i) {
        this.$arg_id = i;
        this.holder = str;
        this.field = state;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.holder;
        G.g0_2 state = this.field;
        switch (this.$arg_id) {
            case 0:
                // The test reads the state before the new set is built. A set that contains the
                // string goes to I1.K_2.N0 and one that does not goes to I1.K_2.Q0.
                boolean contains = ((Set) state.getValue()).contains(str);
                Set set = (Set) state.getValue();
                state.setValue(contains ? I1.K_2.N0(set, str) : I1.K_2.Q0(set, str));
                return unit;
            case 1:
                int unsetValue = BossFightScreenKt.unset;
                state.setValue(str);
                return unit;
            case 2:
                List sizes = KvkComposables.sizes;
                if (!Intrinsics.areEqual((String) state.getValue(), str)) {
                    state.setValue(str);
                }
                return unit;
            case 3:
                // Unlike the areEqual check above, str.equals throws if holder is null.
                if (!str.equals((String) state.getValue())) {
                    state.setValue(str);
                }
                return unit;
            case 4:
                state.setValue(str);
                return unit;
            case 5:
                Z.Q_2 textShadow = GoldMinerScreens.DefaultTextShadow;
                // Selecting the current value again clears it.
                if (Intrinsics.areEqual((String) state.getValue(), str)) {
                    // For example, with the state at "a", selecting "a" stores "". Selecting "b"
                    // then stores "b".
                    str = "";
                } else {
                    Intrinsics.checkNotNull(str);
                }
                state.setValue(str);
                return unit;
            case 6:
                state.setValue(str);
                return unit;
            default:
                state.setValue(str);
                return unit;
        }
    }
}
