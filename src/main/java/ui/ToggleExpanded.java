package ui;

import kvk.KvkPanelState;
import kvk.KvkScreenKind;

/**
 * Header click of the KvK assignment panel: flips the expansion kept for its screen (map or panel).
 */
public final class ToggleExpanded implements U1.a_2 {
    public final KvkScreenKind screen;
    public final boolean expanded;
    public final int kind;

    public ToggleExpanded(KvkScreenKind screen, boolean expanded, int kind) {
        this.screen = screen;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        (this.screen == KvkScreenKind.MAP ? KvkPanelState.expandedOnMap : KvkPanelState.expandedInPanel).setValue(Boolean.valueOf(!this.expanded));
        return kotlin.Unit.INSTANCE;
    }
}
