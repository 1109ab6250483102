package app.farm2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.tasks2.PlayerState;
import app.tasks2.TasksRunner;

/**
 * Kind 8: runs the chosen task card of the character now; the task goes to the head of the
 * character's queue (once) and the queue is drained, so it starts unless a task runs or the squads
 * are held.
 */
public final class ActionTask implements U1.a_2 {
    public final int kind;
    public final GameCharacter character;
    public final GameSession session;
    public final String taskId;

    public ActionTask(GameCharacter character, GameSession session, String taskId, int kind) {
        this.kind = kind;
        this.character = character;
        this.session = session;
        this.taskId = taskId;
    }

    @Override
    public final Object a() {
        PlayerState state = TasksRunner.INSTANCE.getOrCreateState(this.character, this.session);
        if (!state.logs.contains(this.taskId) && !this.taskId.equals(state.runningTask)) {
            state.logs.add(0, this.taskId);
        }
        TasksRunner.drainQueue(state);
        return H1.o_2.a;
    }
}
