package app.ui;

import app.kvk2.KvkAssignment;

/**
 * Assignment update of SeizeUi.assignToTarget: whatever was stored, the character now holds the
 * draft's options on target. variant is the one the caller passes.
 */
public final class TargetUpdateLambda implements U1.c_2 {
    public final int target;
    public final G.g0_2 draftState;
    public final int variant;

    public TargetUpdateLambda(int target, G.g0_2 draftState, int variant) {
        this.target = target;
        this.draftState = draftState;
        this.variant = variant;
    }

    @Override
    public final Object h(Object value) {
        KvkAssignment draft = (KvkAssignment) this.draftState.getValue();
        return KvkAssignment.copy(draft, this.target, false, false, false, false, false, false, 0, false, false, false, 0x7FF & ~0x1);
    }
}
