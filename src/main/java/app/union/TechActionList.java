package app.union;

/**
 * Stability marker that the tech action lambdas read.
 */
public final class TechActionList {
    public static final int stable = 0;

    private TechActionList() {
    }
}
