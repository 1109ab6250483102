/*
 * Captures two ints, a TreeMap and a flags value at construction, and on each call to g passes
 * them to AppUtils.treeMapRows together with the first argument cast to G.r_2 and the result of
 * G.d.g0 applied to flags with its lowest bit set. The second argument is never read, and every
 * call returns Unit.
 */
package app.kvk2;

import app.farm.AppUtils;
import java.util.TreeMap;
import kotlin.Unit;

public final class ArgCaptureFunction implements U1.e_2 {

    public final TreeMap argMap;
    public final int firstArg;

    public final int secondArg;
    public final int flags;
    public final int kind;

    public ArgCaptureFunction(int firstArg, int secondArg, TreeMap argMap, int flags, int kind) {
        super();
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.argMap = argMap;
        this.flags = flags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The case for kind 0 and the default branch make the same call, so the value of kind does
        // not change what happens.
        switch (this.kind) {
            case 0: {
                // flags | 1 sets the lowest bit whatever flags holds: 4 becomes 5 and 5 stays 5.
                // The cast of obj throws ClassCastException when the first argument has another
                // type.
                AppUtils.treeMapRows(this.firstArg, this.secondArg, this.argMap, (G.r_2) obj, G.d.g0(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.treeMapRows(this.firstArg, this.secondArg, this.argMap, (G.r_2) obj, G.d.g0(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
