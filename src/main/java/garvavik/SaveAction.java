/*
 * A no-argument function object whose kind picks one of two stored calls. Kind 0 keeps a
 * character, a player store and a tick state, and runs AllianceLogContent.syncWarPrefs with the
 * shared GarvaVikPrefs. Kind 1 keeps a responder node, layout coordinates and a function, and
 * returns the rectangle from BringIntoViewResponderNode.bringChildIntoView$localRect. Each
 * constructor passes FunctionReference a name and signature text for the call it stands for.
 * target, argument and callback hold different types per kind, so invoke casts them by kind.
 */
package garvavik;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;
import app.functional.Function0;
import app.check.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;

public final class SaveAction
extends FunctionReference
implements Function0 {
    /**
     * Fixed by the constructor used: 0 for the save form, 1 for the rectangle form.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object callback;

    public SaveAction(GameCharacter gameCharacter, PlayerStore charFiles, MutableIntState stateTick) {
        super(0, Intrinsics.Kotlin.class, "save", "WarSection$save(Lru/ixnovia/app/ui/sections/war/GarvaVikFields;Lru/ixnovia/app/data/GameCharacter;Lru/ixnovia/app/data/CharFiles;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = 0;
        // Reading instance forces GarvaVikPrefs' static block, so its states exist before invoke
        // syncs them.
        GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
        this.target = gameCharacter;
        this.argument = charFiles;
        this.callback = stateTick;
    }

    public SaveAction(BringIntoViewResponderNode responderNode, LayoutCoordinates layoutCoordinates, Function0 function0) {
        super(0, Intrinsics.Kotlin.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 1;
        this.target = responderNode;
        this.argument = layoutCoordinates;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Default comes first but covers every kind except 1, so kind 0 saves here.
            default: {
                AllianceLogContent.syncWarPrefs(GarvaVikPrefs.instance, (GameCharacter)this.target, (PlayerStore)this.argument, (G.l0_2)this.callback);
                return Unit.INSTANCE;
            }
            // Kind 1 leaves the switch and runs the rectangle call below.
            case 1: 
        }
        Function0 function0 = (Function0)this.callback;
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates)this.argument;
        Object object = this.target;
        // Returns the rectangle itself, unlike the save branch, which returns Unit.
        return BringIntoViewResponderNode.bringChildIntoView$localRect((BringIntoViewResponderNode)object, layoutCoordinates, function0);
    }
}
