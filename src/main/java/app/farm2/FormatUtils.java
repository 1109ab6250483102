/*
 * Static helpers for display and input: a day.month hour:minute formatter, a before and after
 * number text, a 0 or 1 flag, digit extraction, and two lookups in a JSON object.
 */
package app.farm2;

import app.messages.GameMessages;
import app.roster.FocusKeyHandler;
import java.time.format.DateTimeFormatter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class FormatUtils {
    public static final DateTimeFormatter TIME_FORMAT;

    static {
        CollectionsKt.listOf(new String[]{"one", "all", "max"});
        TIME_FORMAT = DateTimeFormatter.ofPattern("dd.MM HH:mm");
    }

    /**
     * Same instance as TIME_FORMAT, reachable under a second name.
     */
    public static final DateTimeFormatter TIME_FORMATTER = TIME_FORMAT;

    public static String formatRange(long previous, long current, boolean compact) {
        FocusKeyHandler focusKeyHandler;
        if (compact) {
            focusKeyHandler = new FocusKeyHandler(1, GameMessages.INSTANCE, GameMessages.class, "short", "short(J)Ljava/lang/String;", 0, 2);
        } else {
            focusKeyHandler = new FocusKeyHandler(1, GameMessages.INSTANCE, GameMessages.class, "num", "num(J)Ljava/lang/String;", 0, 3);
        }
        U1.c_2 formatter = focusKeyHandler;
        // If neither value is positive the result is a dash. If previous is not positive or equals
        // current, only current is shown. Otherwise both are joined by an arrow: previous 5 and
        // current 8 give the formatted 5, an arrow, then 8. compact picks the short formatter over
        // num.
        return (current <= 0 && previous <= 0) ? "—" : (previous <= 0 || previous == current) ? (String) formatter.h(Long.valueOf(current)) : formatter.h(Long.valueOf(previous)) + " → " + formatter.h(Long.valueOf(current));
    }

    public static String toBit(boolean value) {
        return value ? "1" : "0";
    }

    // Keeps only the digits, at most 19 of them.
    public static String toDigits(String text) {
        // A null text is treated as empty, so the result is then empty too.
        if (text == null) {
            text = "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        String digits = sb.toString();
        Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
        return d2.l_2.Z0(digits, 19);
    }

    public static final boolean isMissingOrValid(String key, JSONObject json) {
        // Returns true when the key is absent or JsonFields.getBoolean reads true for it, so a
        // missing flag counts as set.
        if (!json.has(key) || JsonFields.getBoolean(key, json)) {
            return true;
        }
        return false;
    }

    public static JSONObject statsOf(String key, JSONObject json) {
        JSONObject section;
        JSONObject result;
        // The result is stats[key] when both levels are JSON objects, else a new empty JSONObject,
        // so it is never null. Writes to it reach json only when the section already existed.
        JSONObject stats = json.optJSONObject("stats");
        if (stats != null) {
            section = stats.optJSONObject(key);
        } else {
            section = null;
        }
        if (section == null) {
            result = new JSONObject();
        } else {
            result = section;
        }
        return result;
    }
}
