package app.farm;

import app.tasks2.RewardTables;
import app.tasks2.TaskService;

import java.util.Set;

import kotlin.Unit;
import runtime.MutableState;

/**
 * Change handler of the ally world rewards picker: shows the new pick at once and saves it as the
 * character's "realm_ally_rewards" setting (known codes, comma-joined). A disabled picker changes
 * nothing.
 */
public final class KeyboardActionHandler implements U1.c_2 {
    public final int kind;
    public final boolean enabled;
    public final TaskService prefs;
    public final String email;
    public final String uid;
    public final MutableState picked;

    public KeyboardActionHandler(boolean enabled, TaskService prefs, String email, String uid, MutableState picked, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.prefs = prefs;
        this.email = email;
        this.uid = uid;
        this.picked = picked;
    }

    @Override
    public final Object h(Object value) {
        if (this.enabled) {
            Set codes = (Set) value;
            this.picked.setValue(codes);
            this.prefs.saveSetting(this.email, this.uid, "realm_ally_rewards", RewardTables.joinKnownCodes(codes));
        }
        return Unit.INSTANCE;
    }
}
