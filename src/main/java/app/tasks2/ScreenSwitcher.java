package app.tasks2;

import app.ui.MainViewModel;
import kotlin.Unit;

/** Restart of RoyalChestUi.drawRoyalChestPanel with the arguments it was composed with. */
public final class ScreenSwitcher implements U1.e_2 {
    public final MainViewModel model;
    public final String sessionId;
    public final String displayName;
    public final boolean canManage;
    public final TaskService prefs;
    public final String email;
    public final String username;
    public final boolean canDrop;
    public final int changed;

    public ScreenSwitcher(MainViewModel model, String sessionId, String displayName, boolean canManage, TaskService prefs, String email, String username, boolean canDrop, int changed) {
        this.model = model;
        this.sessionId = sessionId;
        this.displayName = displayName;
        this.canManage = canManage;
        this.prefs = prefs;
        this.email = email;
        this.username = username;
        this.canDrop = canDrop;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        RoyalChestUi.drawRoyalChestPanel(this.model, this.sessionId, this.displayName, this.canManage, this.prefs, this.email, this.username, this.canDrop, (G.r_2) p1, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
