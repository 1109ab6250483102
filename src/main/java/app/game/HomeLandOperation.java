/*
 * The confirm handler for a home-land construction. It clears the shared error and stops if the
 * bar is locked or has no slots. Otherwise it reads the x and z coordinates from settings, the
 * sorted selected items and the current page index, and derives a level label. It then hands all
 * of these to an OrderSender started through MainViewModel.runTaskOnce.
 */
package app.game;

import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

public final class HomeLandOperation implements U1.a_2 {
    public final ConstructionState state;
    public final JSONObject settings;
    public final ArrayList slots;
    public final boolean enabled;
    public final boolean locked;
    public final MainViewModel actions;
    public final String landId;

    public HomeLandOperation(ConstructionState state, JSONObject settings, ArrayList slots, boolean enabled, boolean locked, MainViewModel actions, String landId) {
        this.state = state;
        this.settings = settings;
        this.slots = slots;
        this.enabled = enabled;
        this.locked = locked;
        this.actions = actions;
        this.landId = landId;
    }

    @Override
    public final Object a() {
        ConstructionState constructionState = this.state;
        // The error is cleared before the early return, so even a press that does nothing removes
        // a previous error.
        constructionState.error.setValue(null);
        int value = AllianceBuildings.DEFAULT_FLAG;
        // A locked bar or an empty slot list ends the call with no task started.
        if (this.locked || this.slots.isEmpty()) {
            return Unit.INSTANCE;
        }
        JSONObject state = this.settings;
        // A missing "x" or "z" falls back to 0.0.
        double doubleField = RequestBuilder.getDoubleField(state, "x", 0.0d);
        double doubleField2 = RequestBuilder.getDoubleField(state, "z", 0.0d);
        Set set = (Set) constructionState.items.getValue();
        // The selected set is sorted so the order sent is deterministic. Example: {5, 2, 9}
        // becomes [2, 5, 9].
        List itemList = CollectionsKt.sorted(set);
        int intValue = ((Number) constructionState.pageIndex.getValue()).intValue();
        String levelLabel = MapUtils.levelLabel(state);
        ArrayList arrayList = this.slots;
        MainViewModel actions = this.actions;
        // Every home-land operation is started under the same task key, "home_land:operation".
        actions.runTaskOnce("home_land:operation", new OrderSender(constructionState, state, levelLabel, arrayList, this.landId, actions, doubleField, doubleField2, itemList, intValue, this.enabled, null));
        return Unit.INSTANCE;
    }
}
