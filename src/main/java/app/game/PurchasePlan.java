package app.game;

import java.util.Collections;
import java.util.List;

/**
 * The goods a shop pass would buy within the coins at hand, the selections it skips (good id and
 * reason pairs), the total cost and the coins left. A plan made before the shop and the storage
 * were read is not calculated.
 */
public final class PurchasePlan {
    public final List entries;
    public final List skipped;
    public final int totalCost;
    public final int coinsLeft;
    public final String reason;
    public final boolean calculated;

    /**
     * Bit n of mask set means the n-th value was left to its default: empty lists, and for the
     * tenth value (calculated) true; the passed placeholder is used only when bit 9 is clear.
     */
    public PurchasePlan(List entries, List skipped, int totalCost, int coinsLeft, Object extra, int bought, int failed,
            String reason, boolean calculated, int mask) {
        this.entries = entries != null ? entries : Collections.emptyList();
        this.skipped = skipped != null ? skipped : Collections.emptyList();
        this.totalCost = totalCost;
        this.coinsLeft = coinsLeft;
        this.reason = reason;
        this.calculated = (mask & 512) != 0 || calculated;
    }
}
