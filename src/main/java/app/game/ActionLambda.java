/*
 * Stores the arguments for one AllianceBuildings.JsonItemCard call and replays that call from g,
 * with the first argument cast to G.r_2 and changedFlags with bit 1 set.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

public final class ActionLambda implements U1.e_2 {
    public final U1.a_2 action;
    public final int changedFlags;
    public final boolean isCompact;
    public final boolean isPrimary;
    public final boolean isSecondary;
    public final JSONObject data;

    public ActionLambda(JSONObject data, boolean isPrimary, boolean isSecondary, boolean isCompact, U1.a_2 action, int changedFlags) {
        this.data = data;
        this.isPrimary = isPrimary;
        this.isSecondary = isSecondary;
        this.isCompact = isCompact;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // obj2 is never read. obj must be a G.r_2, or the cast throws ClassCastException.
        AllianceBuildings.JsonItemCard(this.data, this.isPrimary, this.isSecondary, this.isCompact, this.action, (G.r_2) obj, G.d.g0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
