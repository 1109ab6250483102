package roster;

import kvk.KvkPanelState;

/**
 * Tab click of the KvK assignment panel: kind 22 shows the running rows, 23 the assigned ones; the choice is kept.
 */
public final class TabAction implements U1.a_2 {
    public final int kind;

    public TabAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        KvkPanelState.showRunning.setValue(Boolean.valueOf(this.kind == 22));
        return kotlin.Unit.INSTANCE;
    }
}
