/*
 * Holds the arguments for one of three composable screens and replays them when invoked with a
 * Composer and an Integer. The constructor used fixes kind: 0 calls AppUtils.placementScreen, 1
 * calls DrawerContent.renderDrawer, and 2 calls AllianceBuildings.LandPanel. The Object fields are
 * shared by all three kinds with different types, and invoke casts them back to the types that
 * kind's constructor stored. A field may only be read under the kind that wrote it, or the casts
 * throw ClassCastException. Every branch passes updateChangedFlags(index | 1) as the changed mask
 * and returns Unit.INSTANCE.
 */
package app.kvk2;

import app.farm.AppUtils;
import app.farm.DrawerContent;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.game.AllianceBuildings;
import app.game.ConstructionState;
import app.game.GameStateHolder;
import app.game.SettableValue;
import app.persist.ComposableLambda;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class DeferredAction2 implements BinaryFunction {
    /**
     * Selects the branch in invoke. The constructors set only 0, 1 or 2, and the default branch
     * handles 2.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    public final Serializable extra;
    public final boolean flag;
    public final Object name;
    public final Object callback;
    public final Object fallback;
    /**
     * Changed-flags value given at construction. Every branch sets its lowest bit before the call,
     * so 0 becomes 1 and 6 becomes 7.
     */
    public final int index;

    // owner=KvkControlPreview, items=ArrayList, extra=LinkedHashMap, flag=boolean, name=String, callback=BinaryFunction, fallback=Function0
    public DeferredAction2(KvkControlPreview planClickAction, ArrayList arrayList, LinkedHashMap linkedHashMap, boolean flag, String str, BinaryFunction binaryFunction, Function0 function0, int index) {
        // Kind 0 hands the fields to placementScreen in this constructor's parameter order.
        this.kind = 0;
        this.owner = planClickAction;
        this.items = arrayList;
        this.extra = linkedHashMap;
        this.flag = flag;
        this.name = str;
        this.callback = binaryFunction;
        this.fallback = function0;
        this.index = index;
    }

    /**
     * Kind 2 stores four Strings, one of them in the Serializable field extra. The default branch
     * casts all four back to String, so they must be Strings here.
     */
    public DeferredAction2(ConstructionState constructionState, SettableValue settableValue, String nameText, String extraText, String callbackText, String fallbackText, boolean flag, int index) {
        this.kind = 2;
        this.owner = constructionState;
        this.items = settableValue;
        this.name = nameText;
        this.extra = extraText;
        this.callback = callbackText;
        this.fallback = fallbackText;
        this.flag = flag;
        this.index = index;
    }

    /**
     * Here fallbackAction goes to fallback and callbackAction goes to callback. Kind 1 passes
     * fallback before callback to renderDrawer, keeping this constructor's argument order.
     */
    public DeferredAction2(JSONObject jSONObject, GameStateHolder gameStateHolder, boolean flag, File file, ComposableLambda composableLambda, Function0 fallbackAction, Function0 callbackAction, int index) {
        this.kind = 1;
        this.owner = jSONObject;
        this.items = gameStateHolder;
        this.flag = flag;
        this.extra = file;
        this.name = composableLambda;
        this.fallback = fallbackAction;
        this.callback = callbackAction;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.index | 1);
                KvkControlPreview planClickAction = (KvkControlPreview) this.owner;
                ArrayList arrayList = (ArrayList) this.items;
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.extra;
                BinaryFunction binaryFunction = (BinaryFunction) this.callback;
                Function0 function0 = (Function0) this.fallback;
                AppUtils.placementScreen(planClickAction, arrayList, linkedHashMap, this.flag, (String) this.name, binaryFunction, function0, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.index | 1);
                JSONObject jSONObject = (JSONObject) this.owner;
                GameStateHolder gameStateHolder = (GameStateHolder) this.items;
                boolean flag = this.flag;
                File file = (File) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.name;
                Function0 fallbackAction = (Function0) this.fallback;
                Function0 callbackAction = (Function0) this.callback;
                DrawerContent.renderDrawer(jSONObject, gameStateHolder, flag, file, composableLambda, fallbackAction, callbackAction, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for kind 2. It casts every field to the types the kind 2 constructor stored.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = ComposerUtils.updateChangedFlags(this.index | 1);
                ConstructionState constructionState = (ConstructionState) this.owner;
                SettableValue settableValue = (SettableValue) this.items;
                String nameText = (String) this.name;
                String extraText = (String) this.extra;
                String callbackText = (String) this.callback;
                String fallbackText = (String) this.fallback;
                boolean flag = this.flag;
                AllianceBuildings.LandPanel(constructionState, settableValue, nameText, extraText, callbackText, fallbackText, flag, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
