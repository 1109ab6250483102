package kvk;

import java.util.List;

/**
 * The head of a march plan being built: its target and the plan entries of the chosen characters.
 */
public final class PlanTemplate {
    public final PlanTarget target;
    public final List characters;

    public PlanTemplate(PlanTarget target, List characters) {
        this.target = target;
        this.characters = characters;
    }
}
