package kvk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A KvK march plan: its mode ("pass" ...), the pass number, the entries of the characters that
 * march and the target. The trailing int of the constructor and copy is the mask of arguments
 * left at their default.
 */
public final class MarchPlan {
    public final String mode;
    public final int number;
    public final List entries;
    public final PlanTarget target;

    public MarchPlan(String mode, int number, List entries, PlanTarget target, int defaults) {
        this.mode = mode == null ? "" : mode;
        this.number = number;
        this.entries = entries == null ? new ArrayList() : entries;
        this.target = target;
    }

    /** Arguments 5 to 11 stand for settings this plan does not keep. */
    public static MarchPlan copy(MarchPlan plan, String mode, int number, List entries, PlanTarget target, Object a5, int a6, int a7, Object a8, Object a9, Object a10, Object a11, int defaults) {
        return new MarchPlan((defaults & 1) != 0 ? plan.mode : mode, (defaults & 2) != 0 ? plan.number : number,
                (defaults & 4) != 0 ? plan.entries : entries, (defaults & 8) != 0 ? plan.target : target, 0);
    }

    /** Drops entries without a character and repeats of a character; the first one stays. */
    public final MarchPlan normalized() {
        ArrayList kept = new ArrayList();
        HashSet seen = new HashSet();
        for (Object item : this.entries) {
            PlanEntry entry = (PlanEntry) item;
            if (!entry.characterId.isBlank() && seen.add(entry.characterId)) {
                kept.add(entry);
            }
        }
        return new MarchPlan(this.mode, Math.max(this.number, 1), kept, this.target, 0);
    }
}
