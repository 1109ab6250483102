/*
 * Holds the resume state for StateRefresher.refresh. owner is the refresher whose refresh is
 * re-entered with this object, and result keeps the last value it was resumed with.
 */
package app.farm2;

public final class ResultContinuation2 extends N1.c_2 {
    public int label;
    public final StateRefresher owner;
    public Object result;
    public StateRefresher resultHolder;
    public int state;

    public ResultContinuation2(StateRefresher stateRefresher, N1.c_2 continuation) {
        super(continuation);
        this.owner = stateRefresher;
    }

    @Override
    public final Object l(Object obj) {
        // Store the result, flag the resume and re-enter the suspended call
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.refresh(null, 0, this);
    }
}
