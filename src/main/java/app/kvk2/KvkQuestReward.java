/*
 * Pairs an item id with an amount, both long, and compares and hashes instances by both values.
 */
package app.kvk2;

public final class KvkQuestReward {
    public final long itemId;
    public final long amount;

    public KvkQuestReward(long itemId, long amount) {
        super();
        this.itemId = itemId;
        this.amount = amount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkQuestReward)) {
            return false;
        }
        KvkQuestReward that = (KvkQuestReward) other;
        if (this.itemId != that.itemId) {
            return false;
        }
        if (this.amount != that.amount) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode folds the upper and lower 32 bits together; itemId 1 and amount 2 give 1 times
     * 31 plus 2, which is 33.
     */
    public int hashCode() {
        int result = Long.hashCode(this.itemId);
        result = (result * 31) + Long.hashCode(this.amount);
        return result;
    }

    public String toString() {
        return "KvkQuestReward(itemId=" + this.itemId + ", amount=" + this.amount + ")";
    }
}
