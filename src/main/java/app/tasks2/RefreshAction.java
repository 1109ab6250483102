package app.tasks2;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.GameSession;
import kotlin.Unit;

/**
 * The tasks section's "Обновить": kind 0 (the button) hands the refresh to the runner's scope as
 * kind 1, which reads the character's session status and ends a finished task; the runner
 * publishes the states after it.
 */
public final class RefreshAction implements U1.a_2 {
    public final int kind;
    public final AppComponents components;
    public final GameCharacter character;
    public final GameSession session;

    public RefreshAction(AppComponents components, GameCharacter character, GameSession session, int kind) {
        this.kind = kind;
        this.components = components;
        this.character = character;
        this.session = session;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            TasksRunner.prepare(this.components);
            TasksRunner.launchJob(new RefreshAction(this.components, this.character, this.session, 1));
        } else {
            PlayerState state = TasksRunner.getOrCreateState(this.character, this.session);
            if (TasksRunner.fetchStatus(state)) {
                TasksRunner.processRunningLogs(state);
            }
        }
        return Unit.INSTANCE;
    }
}
