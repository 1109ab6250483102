package app.bridge;

/**
 * Kind 0 adds the two counts (Integer::sum for the sync engine's busy counters).
 */
public final class CountMerger implements U1.e_2 {
    public final int kind;

    public CountMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Integer.valueOf(((Integer) first).intValue() + ((Integer) second).intValue());
    }
}
