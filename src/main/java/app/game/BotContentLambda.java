package app.game;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * Text of one reward in the joined reward lists (kind 6: the ranking rewards): the item's name in
 * the current language, then "×" and the amount when it is above 0.
 */
public final class BotContentLambda implements Function1 {
    public final int kind;

    public BotContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject item = (JSONObject) obj;
        String name = GameStateParser.localizedName(item);
        long amount = RequestBuilder.getLongField(0L, "amount", item);
        return amount > 0L ? name + " ×" + amount : name;
    }
}
