/*
 * Runs a no-argument action as a coroutine body. g builds a fresh copy through j, bound to the
 * given continuation, and runs l on it with Unit. l invokes the action, ignores any Exception it
 * throws and then publishes task states.
 */
package app.tasks2;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class ActionRunTask extends N1.j_2 implements U1.e_2 {
    public final U1.a_2 $act;

    public ActionRunTask(U1.a_2 act, L1.d continuation) {
        super(2, continuation);
        this.$act = act;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        ActionRunTask task = (ActionRunTask) j((L1.d) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new ActionRunTask(this.$act, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        try {
            this.$act.a();
        } catch (Exception e) {
            // a failed action is ignored
        } finally {
            // This is in finally, so states publish both after success and after a swallowed
            // failure.
            TasksRunner.publishStates();
        }
        return Unit.INSTANCE;
    }
}
