/*
 * Returns the int stored in values at the index given by the second argument, boxed as an Integer.
 * Every kind does the same lookup; the first argument is cast to Measurable and the third is
 * unboxed, but neither changes the result.
 */
package app.compose.layout;

import kotlin.jvm.internal.Lambda;
import app.compose.measure.Measurable;
import app.functional.TernaryFunction;

public final class IntArrayLookup extends Lambda<Object> implements TernaryFunction {
    public final int kind;
    public final int[] values;

    public IntArrayLookup(int i, int[] iArr) {
        super(3);
        this.kind = i;
        this.values = iArr;
    }

    @Override // app.functional.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Measurable measurable = (Measurable) obj;
                int intValue = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                // An index outside 0..values.length-1 throws ArrayIndexOutOfBoundsException. For
                // example, values {4, 9} with a second argument of 1 returns 9.
                return Integer.valueOf(this.values[intValue]);
            default:
                Measurable measurable2 = (Measurable) obj;
                int intValue2 = ((Number) obj2).intValue();
                ((Number) obj3).intValue();
                return Integer.valueOf(this.values[intValue2]);
        }
    }
}
