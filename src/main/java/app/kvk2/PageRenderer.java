/*
 * Recomposition callback that shows `KvkScreen.showClearAllDialog` again. It passes the view
 * model, the plan list and the done callback, with bit 0 of `changed` set. Both variants call the
 * same dialog with the same arguments; only the local names differ.
 */
package app.kvk2;

import app.ui.MainViewModel;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageRenderer implements Function2 {
    public final int variant;
    public final Function0 onDone;
    public final int changed;
    public final MainViewModel vm;
    public final ArrayList plans;

    public PageRenderer(MainViewModel vm, ArrayList plans, Function0 onDone, int changed, int variant) {
        this.variant = variant;
        this.vm = vm;
        this.plans = plans;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Read from the second argument but not used by either branch.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                MainViewModel vm = this.vm;
                ArrayList plans = this.plans;
                Function0 onDone = this.onDone;
                // For example, a stored `changed` of 4 is passed on as 5.
                KvkScreen.showClearAllDialog(vm, plans, onDone, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                MainViewModel vm2 = this.vm;
                ArrayList draft = this.plans;
                Function0 onAdded = this.onDone;
                KvkScreen.showClearAllDialog(vm2, draft, onAdded, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
