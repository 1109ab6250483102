package app.farm;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The rally plan of one account: the rally script, the squads taking part, each squad's role code
 * (groot, by squad number) and the giant the rallies go to.
 */
public final class Plan2 {
    public final String script;
    public final List<Integer> squads;
    public final Map<Integer, String> groot;
    public final String target;

    public Plan2(String script, List<Integer> squads, Map<Integer, String> groot, String target) {
        this.script = script == null ? "" : script;
        this.squads = squads == null ? Collections.emptyList() : squads;
        this.groot = groot == null ? Collections.emptyMap() : groot;
        this.target = target == null ? "" : target;
    }

    /** A copy; each bit set in mask keeps the plan's own field (script, squads, groot, target). */
    public static Plan2 copy(Plan2 plan, String script, List<Integer> squads, Map<Integer, String> groot, String target, int mask) {
        return new Plan2((mask & 1) != 0 ? plan.script : script, (mask & 2) != 0 ? plan.squads : squads,
                (mask & 4) != 0 ? plan.groot : groot, (mask & 8) != 0 ? plan.target : target);
    }

    /** The role code of the squad, "" when it has none. */
    public final String labelFor(int squad) {
        String code = this.groot.get(squad);
        return code == null ? "" : code;
    }
}
