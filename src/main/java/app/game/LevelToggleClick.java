package app.game;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * Click on a level chip of the multi-select row: the level leaves the shop state's selected ids
 * when it was selected, else it joins them.
 */
public final class LevelToggleClick implements U1.a_2 {
    public final int variant;
    public final ShopState state;
    public final boolean selected;
    public final int level;

    public LevelToggleClick(ShopState state, boolean selected, int level, int variant) {
        this.variant = variant;
        this.state = state;
        this.selected = selected;
        this.level = level;
    }

    @Override
    public final Object a() {
        // A fresh set is stored, so the state sees the change.
        Set ids = new LinkedHashSet((Set) this.state.selectedIds.getValue());
        if (this.selected) {
            ids.remove(Integer.valueOf(this.level));
        } else {
            ids.add(Integer.valueOf(this.level));
        }
        this.state.selectedIds.setValue(ids);
        return Unit.INSTANCE;
    }
}
