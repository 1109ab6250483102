/*
 * Coroutine body that applies a status JSON to the PlayerState stored under $id and then publishes
 * states. It does this only when the state's nickname equals $singShared, the JSON has no error
 * message and log_seq covers the queue. It holds scope while the update runs.
 */
package app.tasks2;

import app.battle.BattleUtils;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import kotlin.Unit;
import org.json.JSONObject;

public final class SessionStopTask extends N1.j_2 implements U1.e_2 {
    public final String $id;
    public final String $singShared;
    public final JSONObject $state;
    public final int $seq;

    public SessionStopTask(String str, String str2, JSONObject jSONObject, int seq, L1.d continuation) {
        super(2, continuation);
        this.$id = str;
        this.$singShared = str2;
        this.$state = jSONObject;
        this.$seq = seq;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 scope = (f2.x_2) obj;
        SessionStopTask task = (SessionStopTask) j((L1.d) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SessionStopTask(this.$id, this.$singShared, this.$state, this.$seq, continuation);
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        PlayerState playerState = (PlayerState) TasksRunner.states.get(this.$id);
        kotlin.Unit unit = Unit.INSTANCE;
        // If no state is stored in TasksRunner.states under $id, the task ends without doing
        // anything.
        if (playerState == null) {
            return unit;
        }
        if (playerState.nickname.equals(this.$singShared)) {
            d2.i_2 regexPattern = SessionApiClient.disconnectPattern;
            JSONObject state = this.$state;
            if (ServerResponses.errorMessage(state).length() <= 0) {
                int queueSize = playerState.queueSize;
                int logSeq = state.optInt("log_seq", -1);
                // Requires $seq <= queueSize <= log_seq, with log_seq present. For example, seq 5,
                // queue 7 and log_seq 9 applies the update. A queue of 4, or a missing log_seq
                // (read as -1), skips it.
                if (logSeq >= 0 && this.$seq <= queueSize && queueSize <= logSeq) {
                    n2.c_2 scope = playerState.scope;
                    // When scope.f(null) returns false, the update is dropped at once rather than
                    // retried.
                    if (!scope.f(null)) {
                        return unit;
                    }
                    try {
                        TasksRunner tasksRunner = TasksRunner.INSTANCE;
                        // lastStatusAt is set before applyStatus, so it is stamped even if
                        // applying throws.
                        playerState.lastStatusAt = TasksRunner.nowMillis();
                        TasksRunner.applyStatus(playerState, state);
                        if (playerState.online2) {
                            tasksRunner.processRunningLogs(playerState);
                        }
                        // checkUnionDuel runs only within 5000 ms of lastSync.
                        if (TasksRunner.nowMillis() - playerState.lastSync < 5000L) {
                            TasksRunner.checkUnionDuel(playerState);
                        }
                    } catch (Exception e) {
                        // a failed status update is ignored
                    } finally {
                        // This is in finally, so scope is released and states publish even after a
                        // failed update.
                        scope.g(null);
                        TasksRunner.publishStates();
                    }
                }
            }
        }
        return unit;
    }
}
