package app.kvk2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action that sends a new integer to `callback`. Variant 0 sends `value` XOR `operand`.
 * Variant 1 steps `value` down and variant 2 steps it up, both within 0 and an upper bound. The
 * bound is the larger of `value` and `operand`, with `operand` raised to at least 1.
 */
public final class ValueStepper implements U1.a_2 {
    public final int variant;
    public final int value;
    public final int operand;
    public final Function1 callback;

    public ValueStepper(Function1 callback, int value, int operand, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
        this.operand = operand;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Flips the bits of `operand` in `value`; for example, 5 ^ 4 = 1.
                this.callback.invoke(Integer.valueOf(this.value ^ this.operand));
                return Unit.INSTANCE;
            case 1:
                int i = this.operand;
                if (i < 1) {
                    i = 1;
                }
                // The bound is never below the current value or below 1; for example, operand 0
                // with value 0 gives a bound of 1.
                int max = Math.max(i, this.value);
                int i2 = this.value - 1;
                // Steps down, wrapping to the upper bound below zero
                if (i2 >= 0) {
                    if (i2 > max) {
                        i2 = 0;
                    }
                } else {
                    i2 = max;
                }
                this.callback.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            default:
                int i3 = this.operand;
                if (i3 < 1) {
                    i3 = 1;
                }
                int max2 = Math.max(i3, this.value);
                int i4 = this.value + 1;
                // Steps up, wrapping to zero past the upper bound
                if (i4 >= 0) {
                    if (i4 > max2) {
                        i4 = 0;
                    }
                } else {
                    // Reached only if `value + 1` overflows past `Integer.MAX_VALUE`.
                    i4 = max2;
                }
                this.callback.invoke(Integer.valueOf(i4));
                return Unit.INSTANCE;
        }
    }
}
