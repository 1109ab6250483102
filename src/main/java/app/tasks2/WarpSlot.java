package app.tasks2;

import kotlin.Unit;

/**
 * Restart block of AllyRewardsScreenKt.RewardsSection: runs it again with the same arguments.
 */
public final class WarpSlot implements U1.e_2 {
    public final int kind;
    public final String desc;
    public final boolean enabled;
    public final TaskService prefs;
    public final String email;
    public final String uid;
    public final int changed;

    public WarpSlot(String desc, boolean enabled, TaskService prefs, String email, String uid, int changed, int kind) {
        this.kind = kind;
        this.desc = desc;
        this.enabled = enabled;
        this.prefs = prefs;
        this.email = email;
        this.uid = uid;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedValue) {
        AllyRewardsScreenKt.RewardsSection(this.desc, this.enabled, this.prefs, this.email, this.uid, (runtime.Composer) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
