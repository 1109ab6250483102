package app.game;

/** One line of a gold-miner purchase plan: a good, how many packs, and their price in coins. */
public final class PlanLine {
    public final String id;
    public final int count;
    public final double coins;

    public PlanLine(String id, int count, double coins) {
        this.id = id;
        this.count = count;
        this.coins = coins;
    }

    @Override
    public String toString() {
        return "PlanLine(id=" + this.id + ", count=" + this.count + ", coins=" + this.coins + ")";
    }
}
