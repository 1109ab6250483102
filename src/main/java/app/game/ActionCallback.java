package app.game;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The "new" button of the build sets (kind 0) and of the schedules (kind 2): clears the selected
 * entry, so the editor opens empty, and the fields that belong to the selected entry.
 */
public final class ActionCallback implements Function0 {
    public final GameStateHolder holder;
    public final List entries;
    public final int kind;

    public ActionCallback(GameStateHolder holder, List entries, int kind) {
        this.holder = holder;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        GameStateHolder holder = this.holder;
        if (this.kind == 0) {
            holder.statusText.setValue("");
            holder.setAvailableItems(new java.util.ArrayList());
            holder.setSelectedStage(-1);
        } else {
            holder.subtitle.setValue("");
            holder.errorText.setValue("");
            holder.footer.setValue("");
            holder.loading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
