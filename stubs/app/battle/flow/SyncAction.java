// Compose text-selection stand-in: the selection adjustments (SelectionAdjustment.Companion); DEFAULT snaps to
// characters.
package app.battle.flow;

public final class SyncAction
{
    public static final SyncStrategy DEFAULT=new SyncStrategy(){};

    private SyncAction()
    {
    }
}
