/*
 * Renders one of four Compose UI functions that each take one object argument and a boolean,
 * chosen by a selector. The object is cast to the type the chosen function expects when invoke
 * runs. A flags value with its lowest bit forced on, passed through G.d.g0, and the composer go
 * along as well.
 */
package app.update;

import app.farm.BotScreens;
import app.farm.ShopComposables;
import app.kvk2.SlotPanelKt;
import app.ui.PidLookup;
import app.union.LavaHakaKt;
import app.union.RunnerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ParamInvoker implements Function2 {
    /**
     * Its runtime type must match the selector: BorderFactory for 0, PidLookup for 1, a List for
     * 2, RunnerState for anything else; a mismatch throws ClassCastException only when invoke
     * runs.
     */
    public final Object argument;
    public final boolean flag;
    public final int flags;
    public final int selector;

    public ParamInvoker(Object obj, boolean z, int i, int i2) {
        this.selector = i2;
        this.argument = obj;
        this.flag = z;
        this.flags = i;
    }

    /**
     * Shortcut for selector 1: pairs a boolean with a PidLookup.
     */
    public ParamInvoker(boolean z, PidLookup pidLookup, int i) {
        this.selector = 1;
        this.flag = z;
        this.argument = pidLookup;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        G.r_2 composer = (G.r_2) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // Lowest bit forced on as in every branch: flags 4 becomes 5.
                int iG0 = G.d.g0(this.flags | 1);
                num.intValue();
                BotScreens.UpdateStatusContent((BorderFactory) this.argument, this.flag, composer, iG0);
                return Unit.INSTANCE;
            case 1:
                int iG02 = G.d.g0(this.flags | 1);
                num.getClass();
                // This renderer takes the boolean before the object, the reverse of the other
                // three.
                SlotPanelKt.showCardStatus(this.flag, (PidLookup) this.argument, composer, iG02);
                return Unit.INSTANCE;
            case 2:
                int iG03 = G.d.g0(this.flags | 1);
                num.intValue();
                ShopComposables.KvkCapturesSection((List) this.argument, this.flag, composer, iG03);
                return Unit.INSTANCE;
            // Selector 3 and any other unmatched value end up here.
            default:
                int iG04 = G.d.g0(this.flags | 1);
                num.intValue();
                LavaHakaKt.LavaHakaTitle((RunnerState) this.argument, this.flag, composer, iG04);
                return Unit.INSTANCE;
        }
    }
}
