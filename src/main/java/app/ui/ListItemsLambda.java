/*
 * Wraps one deferred call to BotUiHelpers.SingleChoiceList. It stores the list, the selection, the
 * S.q_2, the flag, the callback and two int values, and replays them when invoked with a G.r_2 and
 * an Integer.
 */
package app.ui;

import app.functional.BinaryFunction;
import app.ui2.BotUiHelpers;

import java.util.List;
import kotlin.Unit;

public final class ListItemsLambda implements BinaryFunction {
    /**
     * The 0 case and the default make the identical call, so the value of classId does not change
     * what invoke does.
     */
    public final int classId;
    public final boolean $allowMultiple;
    public final int $parameter;
    /**
     * Passed through unchanged as the last argument, unlike $parameter, which goes through G.d.g0
     * with bit 0 set.
     */
    public final int $parameter$1;
    public final List $tabSelected;
    public final Object $this_asMarker;
    public final S.q_2 $this_delegateField;
    public final U1.c_2 $valueProvider;

    public ListItemsLambda(List list, Object obj, S.q_2 modifier2, boolean z, U1.c_2 function1, int i, int i2, int i3) {
        this.classId = i3;
        this.$tabSelected = list;
        this.$this_asMarker = obj;
        this.$this_delegateField = modifier2;
        this.$allowMultiple = z;
        this.$valueProvider = function1;
        this.$parameter = i;
        this.$parameter$1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.$parameter;
        int i2 = this.$parameter$1;
        switch (this.classId) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = G.d.g0(i | 1);
                BotUiHelpers.SingleChoiceList(this.$tabSelected, this.$this_asMarker, this.$this_delegateField, this.$allowMultiple, this.$valueProvider, composer, updateChangedFlags, i2);
                return unit;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = G.d.g0(i | 1);
                BotUiHelpers.SingleChoiceList(this.$tabSelected, this.$this_asMarker, this.$this_delegateField, this.$allowMultiple, this.$valueProvider, composer2, updateChangedFlags2, i2);
                return unit;
        }
    }
}
