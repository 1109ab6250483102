/*
 * Runs one of three TasksRunner actions for a character's state, chosen by mode. Mode 0 sets
 * lastSync to the current time and then calls triggerRedEnvelope with false. Mode 1 calls
 * triggerRedEnvelope with true and leaves lastSync alone. Any other mode calls refreshQueue with
 * true.
 */
package app.tasks2;

import app.license.GameCharacter;
import app.license.GameSession;
import kotlin.Unit;

public final class ActionRunnable implements U1.a_2 {
    /**
     * Any value other than 0 or 1 falls through to the refreshQueue branch.
     */
    public final int mode;
    public final GameCharacter target;
    public final GameSession context;

    public ActionRunnable(GameCharacter target, GameSession context, int mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                {
                    TasksRunner runner = TasksRunner.INSTANCE;
                    PlayerState state = runner.getOrCreateState(target, context);
                    // lastSync is written before the trigger call, so triggerRedEnvelope runs with
                    // the updated time already on the state.
                    state.lastSync = TasksRunner.nowMillis();
                    runner.triggerRedEnvelope(state, false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TasksRunner runner = TasksRunner.INSTANCE;
                    runner.triggerRedEnvelope(runner.getOrCreateState(target, context), true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    TasksRunner runner = TasksRunner.INSTANCE;
                    runner.refreshQueue(runner.getOrCreateState(target, context), true);
                    return Unit.INSTANCE;
                }
        }
    }
}
