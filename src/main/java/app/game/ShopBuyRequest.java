package app.game;

import org.json.JSONObject;

/** Builds the weekly event shop purchase: the good's id and the count to buy, sent as the "shop_buy" action. */
public final class ShopBuyRequest implements U1.a_2 {
    public final int goodId;
    public final int count;
    public final String sessionId;
    public final JSONObject event;

    public ShopBuyRequest(int goodId, int count, String sessionId, JSONObject event) {
        this.goodId = goodId;
        this.count = count;
        this.sessionId = sessionId;
        this.event = event;
    }

    @Override
    public final Object a() {
        try {
            JSONObject params = new JSONObject().put("id", this.goodId).put("count", this.count);
            return GameStateParser.buildEventPayload(this.sessionId, this.event, "shop_buy", params);
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
