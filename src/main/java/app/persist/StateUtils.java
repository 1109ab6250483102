/*
 * Helpers around ComposableLambda and x0_2 scopes. updateState reuses the ComposableLambda that
 * composer.P() returns, or creates a tracking one when P() gives m_2.a. When given a different
 * function, it passes each recorded scope to its updater and drops it.
 */
package app.persist;

import G.m_2;
import G.r_2;
import G.x0_2;
import G.y0_2;

import H1.c_2;


import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class StateUtils extends StateUtilsExtras {
    public static final StateNode EMPTY = new StateNode(0, new long[0], new Object[0]);

    public static final int shiftBy(int i, int i2) {
        // The shift is (i2 % 10) * 3 + 1. With i = 1 and i2 = 12 the shift is 7 and the result is
        // 128. A negative i2 such as -1 gives -2, which Java masks to a shift of 30.
        return i << ((i2 % 10) * 3 + 1);
    }

    public static final ComposableLambda updateState(int i, c_2 function, r_2 composer) {
        Object remembered = composer.P();
        Object empty = m_2.a;
        if (remembered == empty) {
            remembered = new ComposableLambda(function, true, i);
            composer.k0(remembered);
        }
        ComposableLambda composableLambda = (ComposableLambda) remembered;
        if (!Intrinsics.areEqual(composableLambda.content, function)) {
            boolean wasEmpty = composableLambda.content == null;
            composableLambda.content = function;
            // Setting content for the first time, or on a non-tracking lambda, notifies no scopes.
            if (wasEmpty || !composableLambda.tracking) {
                return composableLambda;
            }
            x0_2 scope = composableLambda.scope;
            if (scope != null) {
                y0_2 updater = scope.b;
                if (updater != null) {
                    updater.b(scope, null);
                }
                composableLambda.scope = null;
            }
            ArrayList arrayList = composableLambda.scopes;
            if (arrayList != null) {
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    x0_2 scopeItem = (x0_2) arrayList.get(i2);
                    y0_2 itemUpdater = scopeItem.b;
                    if (itemUpdater != null) {
                        itemUpdater.b(scopeItem, null);
                    }
                }
                arrayList.clear();
            }
        }
        return composableLambda;
    }

    public static final boolean canReuse(x0_2 recomposeScope, x0_2 recomposeScope2) {
        if (recomposeScope == null) {
            return true;
        }
        // A null first scope is always reusable. Otherwise it is reusable if b() is false, the two
        // scopes are equal, or their c fields are equal.
        return (recomposeScope instanceof x0_2) && (!recomposeScope.b() || recomposeScope.equals(recomposeScope2) || Intrinsics.areEqual(recomposeScope.c, recomposeScope2.c));
    }
}
