package kvk;

/**
 * Options of a march plan start: the pass number and whether the march is sent at once.
 */
public final class PlanOptions {
    public final int number;
    public final boolean sent;

    public PlanOptions(int number, boolean sent) {
        this.number = number;
        this.sent = sent;
    }
}
