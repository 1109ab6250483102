package app.kvk2;

import app.functional.UnaryFunction;

/**
 * Sets an assignment's fort kick and, with it, whether the kick burns castles; every other field is
 * kept.
 */
public final class AssignmentToggle implements UnaryFunction {
    public final boolean fortKick;
    public final boolean burnCastles;

    public AssignmentToggle(boolean fortKick, boolean burnCastles) {
        this.fortKick = fortKick;
        this.burnCastles = burnCastles;
    }

    @Override
    public Object invoke(Object value) {
        KvkAssignment assignment = (KvkAssignment) value;
        return KvkAssignment.copy(assignment, 0, false, false, false, fortKick, burnCastles, false, 0, false, false, false, 0x7CF);
    }
}
