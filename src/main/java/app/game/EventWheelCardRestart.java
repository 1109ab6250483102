package app.game;

import kotlin.Unit;
import org.json.JSONObject;
import runtime.ComposerUtils;

// Restart lambda of EventWheelComponents.EventWheelCard: re-runs it with the captured arguments.
public final class EventWheelCardRestart implements U1.e_2 {
    public final JSONObject event;
    public final JSONObject result;
    public final GameStateHolder holder;
    public final GoldMinerAccess access;
    public final String pendingAction;
    public final String selectedSeason;
    public final U1.c_2 save;
    public final U1.e_2 action;
    public final S.q_2 modifier;
    public final int changed;

    public EventWheelCardRestart(JSONObject event, JSONObject result, GameStateHolder holder, GoldMinerAccess access, String pendingAction, String selectedSeason, U1.c_2 save, U1.e_2 action, S.q_2 modifier, int changed) {
        this.event = event;
        this.result = result;
        this.holder = holder;
        this.access = access;
        this.pendingAction = pendingAction;
        this.selectedSeason = selectedSeason;
        this.save = save;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        EventWheelComponents.EventWheelCard(this.event, this.result, this.holder, this.access, this.pendingAction, this.selectedSeason, this.save, this.action, this.modifier, (G.r_2) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
