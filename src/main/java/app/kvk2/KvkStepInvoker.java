/*
 * Composable callback that redraws one ExpFaction editor together with its change handler. Variant
 * 0 renders through KvkScreens.renderFaction, and any other variant renders through
 * renderAllianceCard. In both cases the presetsPerFaction field, with its low bit forced on
 * through G.d.g0, is the changed flags.
 */
package app.kvk2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KvkStepInvoker implements Function2 {
    public final int variant;
    public final ExpFaction draft;
    public final Function1 onChange;
    public final int presetsPerFaction;

    public KvkStepInvoker(ExpFaction expFaction, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.draft = expFaction;
        this.onChange = function1;
        this.presetsPerFaction = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int changed = G.d.g0(this.presetsPerFaction | 1);
                KvkScreens.renderFaction(this.draft, this.onChange, composer, changed);
                break;
            default:
                Composer composer2 = (Composer) p1;
                int changed2 = G.d.g0(this.presetsPerFaction | 1);
                KvkScreens.renderAllianceCard(this.draft, this.onChange, composer2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
