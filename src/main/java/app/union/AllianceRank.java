package app.union;

/**
 * The character's place in its alliance: whether it is in one and its rank there (R1..R5).
 */
public final class AllianceRank {
    public final boolean inAlliance;
    public final int rank;

    public AllianceRank(boolean inAlliance, int rank) {
        this.inAlliance = inAlliance;
        this.rank = rank;
    }
}
