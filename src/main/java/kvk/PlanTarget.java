package kvk;

/**
 * The map object a march plan goes to: its id, type ("pass", "throne" ...) and number.
 */
public final class PlanTarget {
    public final String id;
    public final String type;
    public final int number;

    public PlanTarget(String id, String type, int number) {
        this.id = id == null ? "" : id;
        this.type = type == null ? "" : type;
        this.number = number;
    }
}
