/*
 * Sets FarmLeaderManager.leaderChecked back to false whenever a runs.
 */
package app.farm2;

public final class ResetFlagTask2 implements G.K_2 {
    @Override
    public final void a() {
        FarmLeaderManager farmLeaderManager = FarmLeaderManager.INSTANCE;
        FarmLeaderManager.leaderChecked = false;
    }
}
