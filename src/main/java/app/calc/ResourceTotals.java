package app.calc;

/**
 * Resource totals; the last three constructor arguments are not stored.
 */
public final class ResourceTotals {
    /**
     * total and spent are long, so the counts are not bounded by the int range.
     */
    public final long total;
    public final long spent;
    public final int rarity;
    public final int tier;

    public ResourceTotals(long total, long spent, int rarity, int tier, int unused5, int unused6, int unused7) {
        this.total = total;
        this.spent = spent;
        this.rarity = rarity;
        this.tier = tier;
    }
}
