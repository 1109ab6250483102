package app.kvk2;

public final class ContinuationWrapper extends N1.c_2 {
    public Object result;
    public int label;
    public final KvkControl this$0;

    public ContinuationWrapper(KvkControl kvkControl, N1.c_2 completion) {
        super(completion);
        this.this$0 = kvkControl;
    }

    /**
     * Sets the sign bit of label and resumes firstRun with null arguments.
     */
    @Override
    public final Object l(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.firstRun(null, null, this);
    }
}
