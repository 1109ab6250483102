/*
 * Resume record for FarmLeaderManager.updateLeader: l stores the resumed result, sets the top bit
 * of label, and passes itself back into updateLeader.
 */
package app.farm2;

public final class SuspendStateMachine extends N1.c_2 {
    public FarmLeaderManager state;

    public Object result;

    public int label;

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        FarmLeaderManager manager = FarmLeaderManager.INSTANCE;
        return FarmLeaderManager.updateLeader(this);
    }

    public SuspendStateMachine(L1.d continuation) {
        super(continuation);
    }
}
