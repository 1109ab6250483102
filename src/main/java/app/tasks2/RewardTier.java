package app.tasks2;

import app.functional.Thunk;

/**
 * One ally world of the worlds event and the reward its chest holds: the item (id, name, quality),
 * its amount and the amount of the lucky reward, and the world (cave level, map name).
 */
public final class RewardTier {
    public final int itemId;
    public final Thunk itemName;
    public final int quality;
    public final int amount;
    public final int luckyAmount;
    public final int caveLevel;
    public final Thunk mapName;
    /** itemId boxed, the code the picked set holds. */
    public final Integer id;

    public RewardTier(int itemId, Thunk itemName, int quality, int amount, int luckyAmount, int caveLevel, Thunk mapName) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.quality = quality;
        this.amount = amount;
        this.luckyAmount = luckyAmount;
        this.caveLevel = caveLevel;
        this.mapName = mapName;
        this.id = itemId;
    }
}
