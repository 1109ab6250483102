/*
 * When a runs, it stores the current time in FarmerRoster.lastSync and the constructor's state in
 * cachedIndex.
 */
package app.farm2;

public final class TimestampTask implements G.K_2 {
    public final int state;

    public TimestampTask(int state) {
        this.state = state;
    }

    @Override
    public final void a() {
        G.o0 groupState = FarmerRoster.groupState;
        FarmerRoster.lastSync = System.currentTimeMillis();
        FarmerRoster.cachedIndex = this.state;
    }
}
