package app.game;

/** One line of a purchase plan: units of a good and what they cost. */
public final class PlanEntry {
    public final int count;
    public final int cost;
    public final String goodsId;

    public PlanEntry(int count, int cost, String goodsId) {
        this.count = count;
        this.cost = cost;
        this.goodsId = goodsId;
    }
}
