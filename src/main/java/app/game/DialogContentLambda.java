/*
 * Holds every argument of one composable call and replays that call when invoked with a composer.
 * Variant 0 calls territoryResources and any other variant calls allianceBuildings, with the same
 * captured data, state, four flags, three callbacks and layout value. The second argument is
 * unboxed and then ignored.
 */
package app.game;

import kotlin.Unit;
import org.json.JSONObject;

import app.functional.BinaryFunction;
import app.functional.Function0;
import app.functional.Function1;
import runtime.Composer;
import runtime.ComposerUtils;

public final class DialogContentLambda implements BinaryFunction {

    /**
     * Chooses the target call; it is the last constructor parameter, after the changed flags.
     */
    public final int variant;

    public final JSONObject data;

    public final ConstructionState state;

    public final boolean flagA;

    public final boolean flagB;

    public final boolean flagC;

    public final boolean flagD;

    public final Function0 onAction;

    public final Function1 onSelect;

    public final Function0 onDismiss;

    public final SettableValue layout;

    /**
     * Flags from the original call; each replay sets their lowest bit before passing them on.
     */
    public final int changed;

    /**
     * Argument order matters: the changed flags are the second-to-last parameter and the variant
     * is the last.
     */
    public DialogContentLambda(JSONObject jSONObject, ConstructionState constructionState, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function1 function1, Function0 function02, SettableValue settableValue, int i, int i2) {
        this.variant = i2;
        this.data = jSONObject;
        this.state = constructionState;
        this.flagA = z;
        this.flagB = z2;
        this.flagC = z3;
        this.flagD = z4;
        this.onAction = function0;
        this.onSelect = function1;
        this.onDismiss = function02;
        this.layout = settableValue;
        this.changed = i;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Object composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The second invoke argument must be an Integer, or the unboxing above throws; its
                // value does not reach the call.
                int iUpdateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
                AllianceBuildings.territoryResources(this.data, this.state, this.flagA, this.flagB, this.flagC, this.flagD, this.onAction, this.onSelect, this.onDismiss, this.layout, (Composer) composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Object composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                AllianceBuildings.allianceBuildings(this.data, this.state, this.flagA, this.flagB, this.flagC, this.flagD, this.onAction, this.onSelect, this.onDismiss, this.layout, (Composer) composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
