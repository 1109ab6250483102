/*
 * Continuation object for GrootUi.fetchGrootState: l stores result, sets the sign bit of label
 * with Integer.MIN_VALUE, and calls fetchGrootState again with this object and null or false for
 * the other seven arguments.
 */
package app.union;

public final class SuspendStateMachine extends N1.c_2 {
    public G.g0_2 firstState;
    public G.g0_2 secondState;
    public G.g0_2 thirdState;
    public G.m0_2 extraState;
    public GameDataParser parser;
    public boolean flag;
    public java.lang.Object result;
    public int label;
    public SuspendStateMachine(L1.d continuation) {
        super(continuation);
    }
    @Override
    public final java.lang.Object l(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GrootUi.fetchGrootState(null, null, null, null, null, null, false, this);
    }
}
