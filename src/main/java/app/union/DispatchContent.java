/*
 * Holds the arguments of one of two composable calls and replays that call when g receives the
 * composer. The constructor used fixes kind: the GrootSummonState overload sets 0 and routes to
 * GrootUi.showKingGrootDialog, the label overload sets 1 and routes to ShopScreens2.ItemChip.
 * payload is cast back to the type that constructor stored.
 */
package app.union;

import app.shop.ShopScreens2;
import kotlin.Unit;

/**
 * Вложения: kind=0 — showKingGrootDialog (payload — состояние);
 * kind=1 — drawLabel (payload — строка).
 */
public final class DispatchContent implements U1.e_2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final long time;
    public final int changed;

    public DispatchContent(GrootSummonState state, long time, boolean canCall, int changed) {
        kind = 0;
        this.payload = state;
        this.time = time;
        this.flag = canCall;
        this.changed = changed;
    }

    public DispatchContent(int changed, long time, String label, boolean grooted) {
        kind = 1;
        this.payload = label;
        this.flag = grooted;
        this.time = time;
        this.changed = changed;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (kind) {
            case 0:
            {
                G.r_2 composer = (G.r_2) obj;
                // changed is ORed with 1 and passed through G.d.g0 as the flags argument of the
                // replayed call.
                int updatedFlags = G.d.g0(changed | 1);
                GrootUi.showKingGrootDialog((GrootSummonState) payload, time, flag, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here, and only the label constructor sets one, so the
            // String cast matches what was stored.
            default:
            {
                G.r_2 composer2 = (G.r_2) obj;
                int updatedFlags2 = G.d.g0(changed | 1);
                ShopScreens2.ItemChip((String) payload, flag, time, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
