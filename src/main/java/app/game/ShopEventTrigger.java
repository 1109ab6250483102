package app.game;

import kotlin.Unit;

/**
 * A click handler that hands a fixed value, chosen by kind, to a one-argument callback:
 * 3 starts the TOP-1 task ("top1_start", as ClickAction's variant 1 sends "top1_stop"),
 * 8 / 9 are a signup row's main and second button (BookingPlanBuilder reads the Boolean as
 * "confirmed": false for the main button, true for the second),
 * 11 / 12 are the bots' "collect" and "don't collect" buttons (true / false).
 */
public final class ShopEventTrigger implements U1.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public ShopEventTrigger(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                this.callback.invoke("top1_start");
                break;
            case 8:
            case 12:
                this.callback.invoke(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
