package app.solvotix;

import app.functional.BinaryFunction;
import runtime.ComposerUtils;

// Restart lambda of SolvoTixScreensKt.showCountdown: re-runs it with the captured value, range and handler.
public final class ShopType implements BinaryFunction {
    public final int value;
    public final int range;
    public final int changed;
    public final int kind;
    public final U1.ValueCallback onValueChange;

    public ShopType(int value, int range, int changed, int kind, U1.ValueCallback onValueChange) {
        this.value = value;
        this.range = range;
        this.changed = changed;
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        G.Composer composer = (G.Composer) obj;
        ((Integer) obj2).intValue();
        SolvoTixScreensKt.showCountdown(this.value, this.range, this.onValueChange, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return H1.o_2.a;
    }
}
