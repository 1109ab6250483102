/*
 * A zero-argument action that moves an index one step through DrawerContent.stepIndex and hands
 * the new index to callback. Mode 0 steps with -1 and any other mode steps with +1, each from the
 * captured table and step.
 */
package app.game;

import app.farm.DrawerContent;
import kotlin.Unit;

public final class IndexStepAction implements U1.a_2 {
    public final U1.c_2 callback;
    public final Good table;
    public final int step;
    public final int mode;

    public IndexStepAction(U1.c_2 callback, Good table, int step, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.table = table;
        this.step = step;
    }

    @Override
    public final Object a() {
        U1.c_2 function1;
        Integer index;
        Good table = this.table;
        switch (this.mode) {
            case 0:
                // The third argument is the direction. Apart from -1 here versus 1 below, both
                // branches are identical.
                index = DrawerContent.stepIndex(table, this.step, -1);
                function1 = this.callback;
                function1.h(index);
                return Unit.INSTANCE;
            default:
                index = DrawerContent.stepIndex(table, this.step, 1);
                function1 = this.callback;
                function1.h(index);
                return Unit.INSTANCE;
        }
    }
}
