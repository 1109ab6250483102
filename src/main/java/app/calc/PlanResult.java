package app.calc;

import java.util.ArrayList;
import java.util.List;

/**
 * A heroes plan read from the server's answer: the steps to run, the notes on steps left out,
 * whether the target is reachable on current stock, and what is still missing when it is not.
 */
public final class PlanResult {
    public final ArrayList steps;
    public final ArrayList skipped;
    public final boolean feasible;
    // The upgrade plan card reads feasible under this name.
    public final boolean reachable;
    public final String missing;

    public PlanResult(ArrayList steps, ArrayList skipped, boolean feasible, String missing) {
        this.steps = steps;
        this.skipped = skipped;
        this.feasible = feasible;
        this.reachable = feasible;
        this.missing = missing;
    }
}
