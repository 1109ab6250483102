package kvk;

import java.util.ArrayList;
import kotlin.Unit;

/**
 * Effect of the assignment panel's tabs: once the list is empty the kept tab choice is dropped, so
 * the next rows open on the default tab.
 */
public final class SyncTab extends N1.j_2 implements U1.e_2 {
    public final ArrayList list;
    public final boolean showRunning;

    public SyncTab(ArrayList list, boolean showRunning, L1.d continuation) {
        super(2, continuation);
        this.list = list;
        this.showRunning = showRunning;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((SyncTab) j((L1.d) continuation, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new SyncTab(this.list, this.showRunning, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        if (this.list.isEmpty() && KvkPanelState.showRunning.getValue() != null) {
            KvkPanelState.showRunning.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
