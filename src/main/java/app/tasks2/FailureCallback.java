/*
 * Routes a failure report for one player to a task handler on TasksRunner. The action code chosen
 * at construction picks the handler, and the object passed to h is cast to String and forwarded
 * with it. Most handlers receive the "fail" status; one code instead returns a task-enabled check.
 */
package app.tasks2;

import kotlin.Unit;

/**
 * One instance serves one player and one action code; both are fixed at construction and read on
 * every h call.
 */
public final class FailureCallback implements U1.c_2 {
    public final int action;
    public final PlayerState state;

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        PlayerState playerState = this.state;
        String str = (String) obj;
        switch (this.action) {
            case 0:
                TasksRunner.INSTANCE.handleOfflineCollect(playerState, "fail", str);
                return unit;
            case 1:
                TasksRunner.INSTANCE.handleRedEnvelope(playerState, "fail", str);
                return unit;
            case 2:
                TasksRunner.INSTANCE.handleRecruitShop(playerState, "fail", str);
                return unit;
            case 3:
                // Code 3 calls no handler: it returns the Boolean from AutoTaskRules.isTaskEnabled
                // for this player's region and pid, with the string as the task name.
                return AutoTaskRules.isTaskEnabled(TasksRunner.getFiles(), playerState.region, playerState.pid, str);
            case 4:
                TasksRunner.INSTANCE.handleJenniferTreasure(playerState, "fail", str);
                return unit;
            case 5:
                TasksRunner.INSTANCE.handleBountyDispatch(playerState, "fail", str);
                return unit;
            case 6:
                TasksRunner.INSTANCE.handleLavaCave(playerState, "fail", str);
                return unit;
            case 7:
                // The union duel handler takes two booleans instead of a status string; both are
                // passed as false here.
                TasksRunner.INSTANCE.handleUnionDuel(playerState, false, str, false);
                return unit;
            case 8:
                TasksRunner.INSTANCE.handleRestoreAp(playerState, "fail", str);
                return unit;
            case 9:
                TasksRunner.INSTANCE.handleMailCollect(playerState, "fail", str);
                return unit;
            case 10:
                TasksRunner.INSTANCE.handleFreeAp(playerState, "fail", str);
                return unit;
            case 11:
                TasksRunner.INSTANCE.handleBountyAllyAid(playerState, "fail", str);
                return unit;
            case 12:
                TasksRunner.INSTANCE.handleRewards(playerState, "fail", str);
                return unit;
            case 13:
                TasksRunner.INSTANCE.handleAllianceChallenge(playerState, "fail", str);
                return unit;
            case 14:
                TasksRunner.INSTANCE.handleUnionHelp(playerState, "fail", str);
                return unit;
            case 15:
                TasksRunner.INSTANCE.handleElementLord(playerState, "fail", str);
                return unit;
            // Code 16 and any code outside 0..15, including a negative one, lands here and reports
            // an alliance collect failure.
            default:
                TasksRunner.INSTANCE.handleAllianceCollect(playerState, "fail", str);
                return unit;
        }
    }

    public FailureCallback(PlayerState playerState, int action) {
        this.action = action;
        this.state = playerState;
    }
}
