package ui;

import app.kvk2.KvkController;
import app.kvk2.KvkEventStore;
import app.kvk2.KvkTab;
import app.ui.MainViewModel;
import kotlin.jvm.functions.Function1;
import kvk.KvkAssignment;
import kvk.KvkScreenKind;

/**
 * Clicks of an assignment row. Kind 19: the row's target is focused on the map (from the panel only
 * while the KvK screen is open, switching it to the map first). Kind 20: the row goes to onRemove,
 * which asks for the removal.
 */
public final class RowActions implements U1.a_2 {
    public final MainViewModel model;
    public final KvkAssignment row;
    public final KvkScreenKind screen;
    public final Function1 onRemove;
    public final int kind;

    public RowActions(MainViewModel model, KvkAssignment row, KvkScreenKind screen, int kind) {
        this.model = model;
        this.row = row;
        this.screen = screen;
        this.onRemove = null;
        this.kind = kind;
    }

    public RowActions(KvkAssignment row, Function1 onRemove, MainViewModel model, int kind) {
        this.model = model;
        this.row = row;
        this.screen = null;
        this.onRemove = onRemove;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 20) {
            this.onRemove.invoke(this.row);
            return kotlin.Unit.INSTANCE;
        }
        if (this.screen == KvkScreenKind.PANEL) {
            if (!KvkController.isOpen()) {
                return kotlin.Unit.INSTANCE;
            }
            KvkController.selectedTab.setValue(KvkTab.MAP);
        }
        KvkEventStore.focusSite(this.row.level, this.row.hasCoords ? this.row.x : 0.0, this.row.hasCoords ? this.row.y : 0.0, false);
        return kotlin.Unit.INSTANCE;
    }
}
