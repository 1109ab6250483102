package kvk;

import G.d;
import G.o0;

/**
 * The march plan being edited: update replaces it, and the screens read it from the state.
 */
public final class PlanStore {
    public final o0 plan;

    public PlanStore(MarchPlan plan) {
        this.plan = d.R(plan, null);
    }

    public final void update(MarchPlan plan) {
        this.plan.setValue(plan);
    }
}
