package app.shop;

import app.bootstrap.AppComponents;
import app.game.ActionHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The select-all and clear actions of a shop cell. ShopScreens2 extends this class once the app components join the build.
 */
public class ShopSelections {
    /**
     * Saves, off the main thread, which of the cell's offers are bought: the slots of offers that are in selected stay or
     * become selected, the cell's other slots are dropped (an empty set clears the cell); slots of other cells are kept.
     * onDone runs after the save.
     */
    public static void launchBuySelection(List offers, app.util.heap.AppScope scope, Function0 onDone, AppComponents components,
            ShopTarget target, String profileKey, ShopKind kind, Set selected) {
        ArrayList slots = new ArrayList(offers.size());
        for (Object offer : offers) {
            slots.add(Integer.valueOf(((Offer) offer).slot));
        }
        f2.z_2.t(scope, kotlinx.coroutines.Dispatchers.getIO(), null, (Function2) (coroutineScope, continuation) -> {
            ShopBuildStore.updateSettings(components.charCache, target.email, profileKey, kind, new ActionHandler(slots, 10, selected));
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        }, 2);
    }
}
