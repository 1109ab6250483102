/*
 * Adds or removes one tower id in a shared list of strings, then saves the list to
 * GarvaVikPrefs.towersPick. The list is joined with commas and passed through
 * BattlePassStatus.filterPlanIds before saving. Finally it runs the given callback.
 */
package garvavik;

import app.farm.BattlePassStatus;
import collections.CollectionUtils;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Добавляет башню в список или убирает её, сохраняет список строкой и зовёт callback. */
public final class TowerToggleAction implements Function0 {
    public final boolean removing;

    /**
     * Shared with the creator and changed in place; entries are tower ids as decimal strings.
     */
    public final ArrayList items;

    public final int tower;

    public final Function0 callback;

    public TowerToggleAction(boolean removing, ArrayList items, int tower, Function0 callback) {
        this.removing = removing; this.items = items; this.tower = tower; this.callback = callback;
    }

    @Override
    public Object invoke() {
        if (removing) {
            // Removes only the first matching string; adding does not check for duplicates.
            items.remove(String.valueOf(tower));
        } else {
            items.add(String.valueOf(tower));
        }
        // Saving happens before the callback, so the callback already sees the updated preference.
        GarvaVikPrefs.towersPick.setValue(BattlePassStatus.filterPlanIds(CollectionUtils.joinToString(items, ",", null, null, null, 62)));
        callback.invoke();
        // Function0 must return a value; Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
