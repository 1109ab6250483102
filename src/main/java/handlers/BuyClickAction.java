package handlers;

import kotlin.Unit;

/**
 * A buy button of a snake shop card (kind 1): asks onBuy to buy amount of the item.
 */
public final class BuyClickAction implements U1.a_2 {
    public final U1.e_2 onBuy;
    public final int itemId;
    public final int amount;
    public final int kind;

    public BuyClickAction(U1.e_2 onBuy, int itemId, int amount, int kind) {
        this.onBuy = onBuy;
        this.itemId = itemId;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.onBuy.g(Integer.valueOf(this.itemId), Integer.valueOf(this.amount));
        return Unit.INSTANCE;
    }
}
