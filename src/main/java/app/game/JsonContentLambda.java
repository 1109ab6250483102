/*
 * Forwards a captured JSON object, a float and a flag to AllianceLogContent.LevelTile when called
 * with a composer, passing the changed mask through G.d.g0 with bit 0 set.
 */
package app.game;

import app.farm.AllianceLogContent;
import kotlin.Unit;
import org.json.JSONObject;

public final class JsonContentLambda implements U1.e_2 {
    public final JSONObject $scale;
    public final float $rotation;
    public final boolean $visible;
    public final int $$changed;

    public JsonContentLambda(JSONObject scale, float rotation, boolean visible, int changed) {
        this.$scale = scale;
        this.$rotation = rotation;
        this.$visible = visible;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        G.r_2 composer = (G.r_2) p1;
        ((Integer) p2).intValue();
        int changedFlags = G.d.g0(this.$$changed | 1);
        // The int cast truncates toward zero, so 2.9 arrives as 2 and -1.5 as -1.
        AllianceLogContent.LevelTile(this.$scale, (int) this.$rotation, this.$visible, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
