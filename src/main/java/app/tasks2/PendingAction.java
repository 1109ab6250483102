package app.tasks2;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import kotlin.Unit;

/**
 * A run of the character's checked tasks that may wait for a confirmation (the tasks screen keeps
 * it while paid restore_ap is checked). mode 0 runs the red envelope collect, any other mode the
 * whole queue.
 */
public final class PendingAction implements U1.a_2 {
    public final int mode;
    public final AppComponents components;
    public final GameCharacter character;
    public final GameSession session;

    public PendingAction(AppComponents components, GameCharacter character, GameSession session, int mode) {
        this.mode = mode;
        this.components = components;
        this.character = character;
        this.session = session;
    }

    @Override
    public final Object a() {
        TasksRunner.prepare(this.components);
        TasksRunner.submit(new ActionRunnable(this.character, this.session, this.mode == 0 ? 1 : 2));
        return Unit.INSTANCE;
    }
}
