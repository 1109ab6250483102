/*
 * Starts the union_help_answer remote script for one player id with an empty JSON payload. g
 * builds a fresh instance through j, which keeps only the pid and the given completion, and runs
 * its body l with Unit.
 */
package app.tasks2;

import app.battle.BattleUtils;

import kotlin.Unit;
import org.json.JSONObject;

public final class UnionHelpAnswerTask extends N1.j_2 implements U1.e_2 {
    public final String pid;

    public UnionHelpAnswerTask(String pid, L1.d continuation) {
        super(2, continuation);
        this.pid = pid;
    }

    @Override
    public final Object g(Object scopeValue, Object completionValue) {
        f2.x_2 scope = (f2.x_2) scopeValue;
        return ((UnionHelpAnswerTask) j((L1.d) completionValue, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        // The value argument is ignored, and only pid carries over to the new instance.
        return new UnionHelpAnswerTask(pid, completion);
    }

    @Override
    public final Object l(Object result) {
        // The incoming result goes to BattleUtils.throwUnwrapped first, so the script starts only
        // if that call returns normally.
        BattleUtils.throwUnwrapped(result);
        TasksRunner runner = TasksRunner.INSTANCE;
        JSONObject payload = new JSONObject();
        // Whatever startRemoteScript returns becomes the result of l.
        return TasksRunner.startRemoteScript(pid, "union_help_answer", payload);
    }
}
