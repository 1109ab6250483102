package app.kvk2;

import app.license.PlayerStore;

/** Продолжение для waitForExpedition. */
public final class KvkContinuation extends N1.c_2 {
    public final KvkQuestChecker owner;
    public KvkQuestChecker checker;
    public String mapLine, factionLine;
    public PlayerStore map;
    public U1.a_2 address, detachedSince;
    public boolean expedition;
    public long chosenAt;
    public int expectedMatch;
    public Object result;
    public int label;

    public KvkContinuation(KvkQuestChecker owner, L1.d completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Saves the resumed result and sets only the top bit of label, leaving its lower bits as they
     * were, then calls waitForExpedition again with this object.
     */
    @Override public Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.waitForExpedition(null, null, null, false,
                0L, null, null, this);
    }
}
