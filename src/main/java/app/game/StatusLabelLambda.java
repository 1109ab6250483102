/*
 * Stores the text, JSON data, modifier and changed flags of one NineSliceImage call and replays
 * that call with the composer it is invoked with. Both variant branches are the same, so the
 * variant has no effect on the output. The second argument must be an Integer and is then ignored.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import app.compose.ui.Modifier;
import runtime.Composer;
import runtime.ComposerUtils;

public final class StatusLabelLambda implements BinaryFunction {

    public final int variant;

    public final String text;

    public final JSONObject data;

    public final Modifier style;

    public final int changed;

    /**
     * The constructor takes the changed flags before the variant, which is its last parameter.
     */
    public StatusLabelLambda(String str, JSONObject jSONObject, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.data = jSONObject;
        this.style = modifier;
        this.changed = i;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Object composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags get their lowest bit set and pass through updateChangedFlags on
                // each replay; the stored field keeps its value.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                GoldMinerScreens.NineSliceImage(this.text, this.data, this.style, (Composer) composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Object composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                GoldMinerScreens.NineSliceImage(this.text, this.data, this.style, (Composer) composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
