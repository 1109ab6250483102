package app.union;

/**
 * Stability marker that the tech action lambdas read.
 */
public final class TechActionPanel {
    public static final int stable = 0;

    private TechActionPanel() {
    }
}
