/*
 * Composable callback that redraws a camp icon. It passes the captured campCount,
 * presetsPerFaction and defaults to KvkScreens.renderCampIcon. The changed flags are sel with its
 * low bit forced on, passed through G.d.g0.
 */
package app.kvk2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KvkPointInvoker implements Function2 {
    public final int campCount;
    public final float presetsPerFaction;
    public final int sel;
    public final int defaults;

    public KvkPointInvoker(int campCount, float presetsPerFaction, int sel, int defaults) {
        this.campCount = campCount;
        this.presetsPerFaction = presetsPerFaction;
        this.sel = sel;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = G.d.g0(this.sel | 1);
        KvkScreens.renderCampIcon(this.campCount, this.presetsPerFaction, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
