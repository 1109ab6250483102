package app.kvk2;

public final class GarrisonContinuation extends N1.c_2 {
    public boolean started;
    public Object value;
    public int stateBits;
    public final KvkControl owner;
    public KvkOvRow result;

    public GarrisonContinuation(KvkControl owner, N1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Records the resumed value and sets the top bit of stateBits, then calls back into
     * KvkControlSessionsKt.applyAction on owner with this object.
     */
    @Override
    public final Object l(Object result) {
        this.value = result;
        this.stateBits |= Integer.MIN_VALUE;
        return KvkControlSessionsKt.applyAction(owner, null, null, false, this);
    }
}
