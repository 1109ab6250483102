package app.kvk2;

/**
 * Small functions of the seize screen, picked by kind: 14 takes a stored assignment off its
 * object (the per-player options stay), 15 tells whether a pid's seize is waiting in the queue.
 */
public final class KvkFunctions implements U1.c_2 {
    public final int kind;

    public KvkFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        if (this.kind == 14) {
            KvkAssignment assignment = (KvkAssignment) value;
            return KvkAssignment.copy(assignment, 0, false, false, false, false, false, false, 0, false, false, false, 0x7FF & ~0x1);
        }
        return Boolean.valueOf(KvkScriptRunner.INSTANCE.hasPendingTask((String) value, "kvk_tower_seize"));
    }
}
