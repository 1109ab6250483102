package app.game;

import kotlin.Unit;
import org.json.JSONObject;

/**
 * Restarts the giant-snake screen with its stored arguments and flags.
 */
public final class DelegatingContent implements U1.e_2 {
    public final JSONObject model;
    public final JSONObject profile;
    public final GameStateHolder draftHolder;
    public final GoldMinerAccess accessManager;
    public final String first;
    public final String second;
    public final U1.c_2 save;
    public final U1.a_2 run;
    public final U1.e_2 buy;
    public final S.q_2 modifier;
    public final int changed;

    public DelegatingContent(JSONObject model, JSONObject profile, GameStateHolder draftHolder, GoldMinerAccess accessManager, String first, String second, U1.c_2 save, U1.a_2 run, U1.e_2 buy, S.q_2 modifier, int changed) {
        this.model = model;
        this.profile = profile;
        this.draftHolder = draftHolder;
        this.accessManager = accessManager;
        this.first = first;
        this.second = second;
        this.save = save;
        this.run = run;
        this.buy = buy;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.giantSnakeScreen(this.model, this.profile, this.draftHolder, this.accessManager, this.first, this.second, this.save, this.run, this.buy, this.modifier, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
