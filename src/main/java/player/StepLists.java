package player;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** The step lines of an upgrade plan, as the confirmation lists them. */
public final class StepLists {

    /** One line per entry of the plan's "steps" array: a text entry as it is, an object by its "title". */
    public static List fromPlan(JSONObject plan) {
        ArrayList steps = new ArrayList();
        JSONArray array = plan != null ? plan.optJSONArray("steps") : null;
        if (array == null) {
            return steps;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject step = array.optJSONObject(i);
            String line = step != null ? step.optString("title") : array.optString(i);
            if (line.length() > 0) {
                steps.add(line);
            }
        }
        return steps;
    }
}
