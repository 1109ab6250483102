/*
 * Routes one argument to a GameState by kind. Kind 0 hands a JSONObject to updateLevels, kind 1
 * hands one to updateDragonParams, and any other kind stores a GameMode in selectedTab.
 */
package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public final class CallbackHandler implements Function1 {
    public final int kind;
    public final GameState owner;

    public CallbackHandler(GameState calcVm, int i2) {
        this.kind = i2;
        this.owner = calcVm;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to kind, so passing a type that does not match the kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                JSONObject jSONObject = (JSONObject) obj;
                this.owner.updateLevels(jSONObject);
                break;
            case 1:
                JSONObject jSONObject2 = (JSONObject) obj;
                this.owner.updateDragonParams(jSONObject2);
                break;
            default:
                GameMode gameMode = (GameMode) obj;
                this.owner.selectedTab.setValue(gameMode);
                break;
        }
        return Unit.INSTANCE;
    }
}
