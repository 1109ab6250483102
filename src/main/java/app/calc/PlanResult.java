package app.calc;

import java.util.List;

/**
 * A heroes plan read from the server's answer: the steps to run, the notes on steps left out,
 * whether the target is reachable on current stock, and what is still missing when it is not.
 */
public final class PlanResult {
    public final List steps;
    public final List skipped;
    public final boolean feasible;
    public final String missing;

    public PlanResult(List steps, List skipped, boolean feasible, String missing) {
        this.steps = steps;
        this.skipped = skipped;
        this.feasible = feasible;
        this.missing = missing;
    }
}
