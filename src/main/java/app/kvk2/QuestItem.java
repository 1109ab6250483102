package app.kvk2;

/**
 * A KvK quest of one character: its id, its config id (the claim sends cfg_id), whether it is done and whether its
 * reward was already taken.
 */
public final class QuestItem {
    public final int questId;
    public final int cfgId;
    public final boolean done;
    public final boolean claimed;

    public QuestItem(int questId, int cfgId, boolean done, boolean claimed) {
        this.questId = questId;
        this.cfgId = cfgId;
        this.done = done;
        this.claimed = claimed;
    }

    /** A done quest whose reward is not taken yet, with a config id to claim it by. */
    public final boolean isClaimable() {
        return this.done && !this.claimed && this.cfgId > 0;
    }

    public final boolean canClaim() {
        return isClaimable();
    }

    public final String toString() {
        return "QuestItem(questId=" + this.questId + ", cfgId=" + this.cfgId + ", done=" + this.done + ", claimed=" + this.claimed + ")";
    }
}
