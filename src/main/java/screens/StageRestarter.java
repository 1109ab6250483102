package screens;

import app.game.StageComposables;
import java.util.List;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Restarts a tower level composable with its stored arguments and flags. Kind 3 is the level item
 * (stage, progress, selected id, selected slot, click handler); any other kind is the level entry
 * (progress, stages, level id, click handler, glow state).
 */
public final class StageRestarter implements U1.e_2 {
    public final Object first;
    public final Object second;
    public final int number;
    public final Object fourth;
    public final Object fifth;
    public final int changed;
    public final int kind;

    public StageRestarter(Object first, Object second, int number, Object fourth, Object fifth, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.number = number;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        int flags = G.d.g0(this.changed | 1);
        if (this.kind == 3) {
            StageComposables.TowerLevelItem((JSONObject) this.first, (JSONObject) this.second, this.number, (G.d1_2) this.fourth, (app.functional.Function1) this.fifth, composer, flags);
        } else {
            StageComposables.LevelEntry((JSONObject) this.first, (List) this.second, this.number, (kotlin.jvm.functions.Function1) this.fourth, (m.G_2) this.fifth, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
