/*
 * Turns user input about chest targets and counts into a JSON request body. parseChestCount clamps
 * a typed count to 0..50, and normalizeTarget lowercases a target and falls back to "auto" when it
 * is not in validTargets. buildPayload combines these with the player id, adding the target, stay
 * and chests_after fields only when command equals the literal it checks.
 */
package app.esb;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

import app.format.FormatUtils;
import app.strings.StringUtils;

public abstract class ChestTargets {
    /**
     * Targets are matched here after lowercasing with Locale.ROOT; buildPayload splits each
     * "_stay" variant into a base target plus a stay flag.
     */
    public static final List validTargets = CollectionsKt.listOf(new String[]{"auto", "king", "fire", "", "earth", "poison", "fire_stay", "", "earth_stay", "poison_stay"});

    public static int parseChestCount(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        // Text that is not a number gives null and so 0; e.g. " 75 " parses to 75 and is capped to
        // 50, while "-3" gives 0.
        Integer integerR0 = StringsKt.toIntOrNull(StringUtils.trim(raw).toString());
        if (integerR0 == null) {
            return 0;
        }
        int iIntValue = integerR0.intValue();
        if (iIntValue < 0) {
            return 0;
        }
        return Math.min(iIntValue, 50);
    }

    public static JSONObject buildPayload(int chestsAfter, String playerId, String command, String target) {
        try {
            Intrinsics.checkNotNullParameter(playerId, "playerId");
            Intrinsics.checkNotNullParameter(target, "target");
            JSONObject jSONObjectPut = new JSONObject().put("player_id", playerId);
            String strNormalizeTarget = normalizeTarget(target);
            // An "auto" target adds no target field at all; e.g. "Earth_Stay" normalizes to
            // "earth_stay" and is sent as target "earth" with stay "1".
            if (command.equals("") && !strNormalizeTarget.equals("auto")) {
                if (StringsKt.endsWith(strNormalizeTarget, "_stay", false)) {
                    String strN0 = StringUtils.removeSuffix(strNormalizeTarget, "_stay");
                    jSONObjectPut.put("target", strN0).put("stay", "1");
                } else {
                    jSONObjectPut.put("target", strNormalizeTarget);
                }
            }
            Intrinsics.checkNotNull(jSONObjectPut);
            putChestsAfter(command, jSONObjectPut, chestsAfter);
            return jSONObjectPut;
        } catch (Throwable th) {
            // Checked exceptions such as JSONException leave this method unwrapped and undeclared.
            throw sneakyThrow(th);
        }
    }

    public static void putChestsAfter(String command, JSONObject payload, int chestsAfter) throws JSONException {
        // A count of zero or below adds nothing; the cap repeats parseChestCount's limit of 50 for
        // callers that pass an unchecked int.
        if (command.equals("") && chestsAfter > 0) {
            payload.put("chests_after", chestsAfter > 50 ? 50 : chestsAfter);
        }
    }

    public static String normalizeTarget(String raw) {
        String strX = FormatUtils.checkParameter(raw, "raw", raw);
        Locale locale = Locale.ROOT;
        String lowerCase = strX.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!validTargets.contains(lowerCase)) {
            lowerCase = null;
        }
        return lowerCase == null ? "auto" : lowerCase;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
