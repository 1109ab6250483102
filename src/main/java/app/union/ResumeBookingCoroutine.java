/*
 * Continuation that, on resume, records the result, sets the top bit of label and re-enters
 * UnionMailScreens.sendMail with itself as the continuation and null or false for every other
 * argument. The state fields are not touched here.
 */
package app.union;

import runtime.MessageSink;

public final class ResumeBookingCoroutine extends N1.c_2 {
    public G.g0_2 firstState;
    public G.g0_2 secondState;
    public G.g0_2 thirdState;
    public G.g0_2 fourthState;
    public G.m0_2 valueState;
    public MessageSink sink;
    public boolean flag;
    public Object result;
    public int label;

    public ResumeBookingCoroutine(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UnionMailScreens.sendMail(null, null, null, null, null, null, null, false, this);
    }
}
