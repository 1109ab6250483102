package app.game;

import kotlin.Unit;

/**
 * The auto-buy checkbox of a snake shop card (kind 0): hands the settings editor an edit that puts
 * the item into shop_items when checked and takes it out when unchecked.
 */
public final class AutoBuyCheckedChange implements U1.c_2 {
    public final int itemId;
    public final int kind;
    public final U1.c_2 onItemClick;

    public AutoBuyCheckedChange(int itemId, int kind, U1.c_2 onItemClick) {
        this.itemId = itemId;
        this.kind = kind;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object h(Object arg) {
        boolean checked = ((Boolean) arg).booleanValue();
        this.onItemClick.h(new ToggleEditLambda(this.itemId, 1, checked));
        return Unit.INSTANCE;
    }
}
