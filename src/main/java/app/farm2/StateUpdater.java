package app.farm2;

import app.tech.AllianceGroup;
import app.tech.PersonalNode;
import app.tech.TechPrefs;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * A touch on a technology of the farmer's tree: kind 1 (an alliance group) or 2 (a personal node) puts its id in
 * the "Авто" list or takes it out, through FarmState.setPrefs, and makes it the one shown below the tree.
 */
public final class StateUpdater implements U1.c_2 {
    public final TechPrefs prefs;
    public final int kind;

    public StateUpdater(TechPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object h(Object item) {
        if (this.kind == 1) {
            Integer id = Integer.valueOf(((AllianceGroup) item).id);
            FarmState.setPrefs(TechPrefs.copy$default(this.prefs, false, null, toggled(this.prefs.alliance, id), false, false, 0, 0, false, false, 507));
            FarmState.target.setValue(id);
        } else {
            Integer id = Integer.valueOf(((PersonalNode) item).type);
            FarmState.setPrefs(TechPrefs.copy$default(this.prefs, false, toggled(this.prefs.personal, id), null, false, false, 0, 0, false, false, 509));
            FarmState.selection.setValue(id);
        }
        return Unit.INSTANCE;
    }

    // The list with id taken out when it holds it, else with id added at the end.
    private static List toggled(List ids, Integer id) {
        ArrayList result = new ArrayList(ids);
        if (!result.remove(id)) {
            result.add(id);
        }
        return result;
    }
}
