/*
 * Mutable int box. toString shows the value and the identity hash in hex, so value 3 with hash 255
 * gives "IntRef(element = 3)@ff".
 */
package app.persist;

import app.kvk3.BatteryTips;
import kotlin.jvm.internal.Intrinsics;

public final class IntHolder {

    public int value;

    public IntHolder(int i) {
        this.value = i;
    }

    @Override
    public final String toString() {
        int i = this.value;
        int hashCode = hashCode();
        BatteryTips.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + num;
    }
}
