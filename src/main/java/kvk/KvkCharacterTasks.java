package kvk;

import java.util.HashMap;

/**
 * What an online character is doing: its current task, the queued one, and the task of each farm slot.
 */
public final class KvkCharacterTasks {
    public final String task;
    public final String queued;
    public final boolean hasQueued;
    public final HashMap slotTasks;

    public KvkCharacterTasks(String task, String queued, boolean hasQueued, HashMap slotTasks) {
        this.task = task == null ? "" : task;
        this.queued = queued == null ? "" : queued;
        this.hasQueued = hasQueued;
        this.slotTasks = slotTasks;
    }

    /** Whether the action is the current task or the queued one. */
    public final boolean runs(String action) {
        if (action == null || action.length() == 0) {
            return false;
        }
        return action.equals(this.task) || (this.hasQueued && action.equals(this.queued));
    }

    public final String toString() {
        return "KvkCharacterTasks(task=" + this.task + ", queued=" + this.queued + ", hasQueued=" + this.hasQueued + ", slotTasks=" + this.slotTasks + ")";
    }
}
