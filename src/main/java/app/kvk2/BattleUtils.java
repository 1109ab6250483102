package app.kvk2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a control plan as the engine returns it ("run_id", "mode", "phase" and the "members" with
 * their assigned slot and target).
 */
public final class BattleUtils {
    private BattleUtils() { }

    public static PlanSession parseSession(JSONObject plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        ArrayList members = new ArrayList<>();
        JSONArray array = plan.optJSONArray("members");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject member = array.optJSONObject(i);
                if (member != null) {
                    members.add(new PlanMember(member.optString("player_id"), present(member, "slot"), present(member, "target")));
                }
            }
        }
        return new PlanSession(plan.optString("run_id"), plan.optString("mode"), plan.optString("phase"), members);
    }

    // The value under key, or null when it is missing or JSON null (the member is not assigned yet).
    private static Object present(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == null || JSONObject.NULL.equals(value) ? null : value;
    }

    /** A plan: its run and the members it places. */
    public static final class PlanSession {
        public final String runId;
        public final String mode;
        public final String phase;
        public final List<PlanMember> members;

        public PlanSession(String runId, String mode, String phase, List<PlanMember> members) {
            this.runId = runId;
            this.mode = mode;
            this.phase = phase;
            this.members = members;
        }
    }

    /** One member of a plan; slot and target stay null until the plan assigns them. */
    public static final class PlanMember {
        public final String playerId;
        public final Object slot;
        public final Object target;

        public PlanMember(String playerId, Object slot, Object target) {
            this.playerId = playerId;
            this.slot = slot;
            this.target = target;
        }
    }
}
