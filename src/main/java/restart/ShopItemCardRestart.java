package restart;

import java.util.ArrayList;

import kotlin.Unit;
import org.json.JSONObject;

import app.game.StageComposables;

/**
 * Restarts a snake shop card with its item, cart, currency, task, update time, handlers and the
 * stored flags.
 */
public final class ShopItemCardRestart implements U1.e_2 {
    public final JSONObject item;
    public final ArrayList cart;
    public final m.G_2 currency;
    public final String taskId;
    public final String updatedAtShort;
    public final U1.c_2 onItemClick;
    public final U1.e_2 onBuy;
    public final int changed;

    public ShopItemCardRestart(JSONObject item, ArrayList cart, m.G_2 currency, String taskId, String updatedAtShort, U1.c_2 onItemClick, U1.e_2 onBuy, int changed) {
        this.item = item;
        this.cart = cart;
        this.currency = currency;
        this.taskId = taskId;
        this.updatedAtShort = updatedAtShort;
        this.onItemClick = onItemClick;
        this.onBuy = onBuy;
        this.changed = changed;
    }

    @Override // U1.e_2
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        StageComposables.ShopItemCard(this.item, this.cart, this.currency, this.taskId, this.updatedAtShort, this.onItemClick, this.onBuy, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
