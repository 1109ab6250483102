/*
 * Callback that writes its Integer argument into the DerReader's pos cursor. Both kind branches do
 * the same thing, and it returns Unit.
 */
package app.bridge;

import app.check.DerReader;
import app.functional.Function1;
import kotlin.Unit;

public final class IntFieldSetter implements U1.c_2 {
    public final int kind;
    public final DerReader reader;

    public IntFieldSetter(DerReader reader, int i) {
        this.kind = i;
        this.reader = reader;
    }

    @Override
    public Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a non-null Integer, or the cast or unboxing throws.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                this.reader.pos = intValue;
                return Unit.INSTANCE;
            default:
                this.reader.pos = intValue;
                return Unit.INSTANCE;
        }
    }
}
