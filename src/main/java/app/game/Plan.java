package app.game;

import java.util.List;

/**
 * A gold-miner purchase plan as the bot will run it: the lines bought in order, the coin total
 * and what is left, goods skipped with their reason (pairs of id and reason such as
 * "no_coins"), the item coins run short on (need/have), and whether this is the final window
 * in which the whole rest is spent. reason says why a plan has no items.
 */
public final class Plan {
    public final List items;
    public final int total;
    public final double remaining;
    public final List skipped;
    public final String reason;
    public final String shortItem;
    public final double shortNeed;
    public final double shortHave;
    public final boolean finalWindow;

    public Plan(List items, int total, double remaining, List skipped, String reason, String shortItem, double shortNeed, double shortHave, boolean finalWindow) {
        this.items = items;
        this.total = total;
        this.remaining = remaining;
        this.skipped = skipped;
        this.reason = reason;
        this.shortItem = shortItem;
        this.shortNeed = shortNeed;
        this.shortHave = shortHave;
        this.finalWindow = finalWindow;
    }

    @Override
    public String toString() {
        return "Plan(items=" + this.items + ", total=" + this.total + ", remaining=" + this.remaining + ", skipped=" + this.skipped + ", reason=" + this.reason + ")";
    }
}
