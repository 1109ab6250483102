package kvk;

/**
 * One character of a march plan, with the coordinates it marches to (null for the plan target).
 * The leading int is the mask of arguments left at their default.
 */
public final class PlanEntry {
    public final String characterId;
    public final String x;
    public final String z;

    public PlanEntry(int defaults, String characterId, String x, String z) {
        this.characterId = characterId == null ? "" : characterId;
        this.x = x;
        this.z = z;
    }
}
