/*
 * Carries saved locals and the label between suspensions of WaveManager.runStage. On resume it
 * stores the result, sets the sign bit of label, and calls runStage again with null, false and 0
 * arguments and this object.
 */
package app.defense;

/**
 * Continuation state for {@link WaveManager#runStage}.
 */
public final class StageContinuation extends N1.c_2 {
    public WaveManager waveManager;
    public Object spilled;
    public WaveState waveState;
    public Object result;
    public int label;
    public final WaveManager owner;

    public StageContinuation(WaveManager owner, N1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStage(null, null, null, false, 0, this);
    }
}
