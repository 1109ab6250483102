package app.farm2;

/**
 * What a farm stop left behind, for its status text: whether the squads were sent home, and whether
 * the KvK hold and join squads stayed where they are.
 */
public final class FarmStopInfo {
    public final boolean returningHome;
    public final boolean kvkSquadsKept;

    public FarmStopInfo(boolean returningHome, boolean kvkSquadsKept) {
        this.returningHome = returningHome;
        this.kvkSquadsKept = kvkSquadsKept;
    }
}
