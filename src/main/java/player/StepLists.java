package player;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/** The steps of an upgrade plan, as the upgrade start sends them. */
public final class StepLists {

    /** The steps the engine is started with: the star plan is its one hero_star step. */
    public static List fromPlan(JSONObject plan) {
        ArrayList steps = new ArrayList();
        steps.add(plan);
        return steps;
    }
}
