package app.calc;

import app.game.StageComposables;
import org.json.JSONObject;

/**
 * Restarts a banner composable that takes one JSON object with the stored flags. Kind 7 is the snake
 * store banner.
 */
public final class BannerRestart implements U1.e_2 {
    public final JSONObject data;
    public final int changed;
    public final int kind;

    public BannerRestart(JSONObject data, int changed, int kind) {
        this.data = data;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.storeBanner(this.data, composer, G.d.g0(this.changed | 1));
        return H1.o_2.a;
    }
}
