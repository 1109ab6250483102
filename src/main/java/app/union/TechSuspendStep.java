/*
 * Continuation frame for LavaHakaKt.fetchLavaHakaStatus: its fields hold that function's state
 * across a suspension. l stores the resumed result, sets the sign bit of labelBits and calls the
 * function again, passing only this frame.
 */
package app.union;

public final class TechSuspendStep extends N1.c_2 {
    public G.g0_2 questState;
    public G.g0_2 orderState;
    public G.g0_2 boardState;
    public G.m0_2 flagState;
    public boolean done;
    public Object result;
    public int labelBits;

    public TechSuspendStep(L1.d completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return LavaHakaKt.fetchLavaHakaStatus(null, null, null, null, null, null, false, this);
    }
}
