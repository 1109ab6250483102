package app.tasks2;

import app.license.PlayerStore;

/**
 * What the task settings read besides the per-character values: the task gate (tasks_gate.json)
 * and the player files.
 */
public final class TaskProfile {
    public final TaskGate taskGate;
    public final PlayerStore files;

    public TaskProfile(TaskGate taskGate, PlayerStore files) {
        this.taskGate = taskGate;
        this.files = files;
    }
}
