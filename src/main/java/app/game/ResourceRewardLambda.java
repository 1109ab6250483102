package app.game;

import app.functional.Function0;
import app.functional.Function1;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Restarts the snake store dialog with its stored arguments and flags.
 */
public final class ResourceRewardLambda implements U1.e_2 {
    public final JSONObject snapshot;
    public final JSONObject actionId;
    public final JSONObject title;
    public final JSONObject theme;
    public final String payload;
    public final String npcName;
    public final String payText;
    public final Function1 function1;
    public final U1.e_2 function2;
    public final Function0 function0;
    public final int changed;

    public ResourceRewardLambda(JSONObject snapshot, JSONObject actionId, JSONObject title, JSONObject theme, String payload, String npcName, String payText, Function1 function1, U1.e_2 function2, Function0 function0, int changed) {
        this.snapshot = snapshot;
        this.actionId = actionId;
        this.title = title;
        this.theme = theme;
        this.payload = payload;
        this.npcName = npcName;
        this.payText = payText;
        this.function1 = function1;
        this.function2 = function2;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.storeDialog(this.snapshot, this.actionId, this.title, this.theme, this.payload, this.npcName, this.payText, this.function1, this.function2, this.function0, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
