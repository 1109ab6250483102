/*
 * Returns the result of a() on the wrapped provider after casting it to V0_2. Both variants take
 * that same path, so the variant does not change the result.
 */
package app.ui;

import s0.U0_2;
import s0.V0_2;

public final class ValueProvider implements U1.a_2 {
    public final int variant;
    public final U0_2 stateProvider;

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return ((V0_2) this.stateProvider).a();
            default:
                return ((V0_2) this.stateProvider).a();
        }
    }

    public ValueProvider(U0_2 u0_2, int variant) {
        this.variant = variant;
        this.stateProvider = u0_2;
    }
}
