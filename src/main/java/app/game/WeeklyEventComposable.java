/*
 * A composable adapter that forwards its captured table, position, span, plan, settings, label and
 * two callbacks to ShopComposables.coinCounterRow. The stored changedFlags are OR-ed with 1 and
 * passed through G.d.g0. The flags argument of g is unboxed but not passed on.
 */
package app.game;

import app.farm.ShopComposables;
import kotlin.Unit;
import org.json.JSONObject;

public final class WeeklyEventComposable implements U1.e_2 {
    public final Good table;
    public final int x;
    public final int y;
    public final int span;
    public final Plan plan;
    public final JSONObject settings;
    public final String label;
    public final U1.c_2 onSelect;
    public final U1.c_2 onConfirm;
    public final int changedFlags;

    public WeeklyEventComposable(Good table, int x, int y, int span, Plan plan, JSONObject settings, String label, U1.c_2 onSelect, U1.c_2 onConfirm, int changedFlags) {
        this.table = table;
        this.x = x;
        this.y = y;
        this.span = span;
        this.plan = plan;
        this.settings = settings;
        this.label = label;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object g(Object composerObject, Object flags) {
        G.r_2 composer = (G.r_2) composerObject;
        ((Integer) flags).intValue();
        // The argument order here must match coinCounterRow's parameters. onSelect comes before
        // onConfirm, and the composer comes before the flags.
        ShopComposables.coinCounterRow(this.table, this.x, this.y, this.span, this.plan, this.settings, this.label, this.onSelect, this.onConfirm, composer, G.d.g0(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
