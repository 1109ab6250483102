package app.farm2;

/** The farmer gate's clock: the current time in epoch milliseconds. */
public final class FarmSupplier implements U1.a_2 {
    public final int kind;

    public FarmSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
