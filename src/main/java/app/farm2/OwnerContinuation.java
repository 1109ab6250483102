package app.farm2;

public final class OwnerContinuation extends N1.c_2 {

    public KvkCaptureRepository owner;
    public int savedInt;
    public Object result;
    public int label;
    
    public OwnerContinuation(L1.d continuation) {
        super(continuation);
    }
    
    /**
     * Each resumption stores the delivered result and sets the sign bit of label. It then calls
     * fetchClaims again with this object rather than a new one.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return KvkCaptureRepository.fetchClaims(0, this);
    }
}
