/*
 * A one-argument function whose behaviour mode selects. Modes 0 and 1 edit a JSON settings object
 * through GameStateParser.toggleShopItem. Mode 0 writes the negation of value, and mode 1 writes
 * value itself. Any other mode flips one day flag in a GrootPrefs and returns the copy.
 */
package app.game;

import app.groot.GrootPrefs;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class ToggleEditLambda implements U1.c_2 {
    public final int mode;
    public final int index;
    public final boolean value;

    /**
     * The parameter order is index, mode, value, which differs from the field order.
     */
    public ToggleEditLambda(int index, int mode, boolean value) {
        this.mode = mode;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object h(Object arg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                JSONObject edit = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(edit, "$this$edit");
                List list = GameStateParser.settingKeys;
                // Example: with value true this writes false for the item at index.
                GameStateParser.toggleShopItem(edit, this.index, !this.value);
                return unit;
            case 1:
                JSONObject edit2 = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(edit2, "$this$edit");
                List list2 = GameStateParser.settingKeys;
                GameStateParser.toggleShopItem(edit2, this.index, this.value);
                return unit;
            default:
                GrootPrefs p = (GrootPrefs) arg;
                Intrinsics.checkNotNullParameter(p, "it");
                // The day list is edited at index, and set throws IndexOutOfBoundsException when
                // index is outside the list's size.
                ArrayList days = I1.n_2.F1(p.days);
                days.set(this.index, !this.value);
                return GrootPrefs.copy(p, false, 0, days, null, null, 27);
        }
    }
}
