package app.game;

import kotlin.Unit;

/**
 * The pay button's click: it hands onPay the callback that shows the payment's message in
 * message (the page opened, or why it could not be). kind only tells the call sites apart.
 */
public final class PayAction implements U1.a_2 {
    public final U1.c_2 onPay;
    public final G.g0_2 message;
    public final int kind;

    public PayAction(U1.c_2 onPay, G.g0_2 message, int kind) {
        this.onPay = onPay;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onPay.h(new app.ui.StateSetterLambda(this.message, 0));
        return Unit.INSTANCE;
    }
}
