package widgets;

import app.game.ShopItemCountEdit;
import kotlin.Unit;

/**
 * The amount field of a snake shop card: keeps only the digits typed (at most 7, as counts go up
 * to 1000000), shows them, and stores the count in shop_items; an empty field stores 0, which
 * means the most that can be bought.
 */
public final class AmountChangeAction implements U1.c_2 {
    public final U1.c_2 onItemClick;
    public final G.g0_2 amountInput;
    public final int itemId;

    public AmountChangeAction(U1.c_2 onItemClick, G.g0_2 amountInput, int itemId) {
        this.onItemClick = onItemClick;
        this.amountInput = amountInput;
        this.itemId = itemId;
    }

    @Override
    public final Object h(Object arg) {
        String text = (String) arg;
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < 7; i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        String value = digits.toString();
        this.amountInput.setValue(value);
        int count = value.length() == 0 ? 0 : Math.min(Integer.parseInt(value), 1000000);
        this.onItemClick.h(new ShopItemCountEdit(this.itemId, count));
        return Unit.INSTANCE;
    }
}
