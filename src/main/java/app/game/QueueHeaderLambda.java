/*
 * The instance stores the four UpgradeSection arguments and the original changed flags, and a
 * replay gets them from it along with the composer it is given. On each replay the stored flags
 * get their lowest bit set and go through updateChangedFlags before the call. The second invoke
 * argument is only checked with getClass, so a null there throws.
 */
package app.game;

import java.util.LinkedHashMap;

import kotlin.Unit;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restart lambda that calls GoldMinerScreens.UpgradeSection again with the captured arguments. Both
 * variant branches make the identical call, so the variant value does not change the result.
 */
public final class QueueHeaderLambda implements BinaryFunction {

    public final int variant;

    public final LinkedHashMap state;

    public final JSONObject data;

    public final GameStateHolder style;

    public final JSONObject meta;

    /**
     * The flags of the original call; the stored value is never altered, and each replay derives
     * new flags from it.
     */
    public final int changed;

    /**
     * The changed flags come before the variant, which is the last parameter.
     */
    public QueueHeaderLambda(LinkedHashMap linkedHashMap, JSONObject jSONObject, GameStateHolder gameStateHolder, JSONObject jSONObject2, int i, int i2) {
        this.variant = i2;
        this.state = linkedHashMap;
        this.data = jSONObject;
        this.style = gameStateHolder;
        this.meta = jSONObject2;
        this.changed = i;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Object composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The first invoke argument must be a Composer, or the cast above throws before
                // any call is made.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                GoldMinerScreens.UpgradeSection(this.state, this.data, this.style, this.meta, (Composer) composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Object composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                GoldMinerScreens.UpgradeSection(this.state, this.data, this.style, this.meta, (Composer) composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
