package app.game;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * Settings edit that sets the count of one item of shop_items; an item not in the list is left
 * out. shop_items is rewritten from the normalized list, as toggleShopItem does.
 */
public final class ShopItemCountEdit implements U1.c_2 {
    public final int itemId;
    public final int count;

    public ShopItemCountEdit(int itemId, int count) {
        this.itemId = itemId;
        this.count = count;
    }

    @Override
    public final Object h(Object arg) {
        JSONObject settings = (JSONObject) arg;
        Intrinsics.checkNotNullParameter(settings, "$this$edit");
        ArrayList items = GameStateParser.parseShopItems(settings);
        for (int i = 0; i < items.size(); i++) {
            if (((Number) ((H1.h_2) items.get(i)).d).intValue() == this.itemId) {
                items.set(i, new H1.h_2(this.itemId, this.count));
            }
        }
        try {
            settings.put("shop_items", GameStateParser.toJsonArray(items));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
