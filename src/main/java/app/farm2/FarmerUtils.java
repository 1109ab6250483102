package app.farm2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

/**
 * Option lists, the `optString` JSON helper, and the truthy parser.
 */
public abstract class FarmerUtils {
    /**
     * Accepts exactly "1" or "true" in any case, so "TRUE" passes but "yes" and " 1" do not. A
     * null value throws NullPointerException.
     */
    public static boolean isTruthy(final String value) {
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    /** Returns the value under key as text, or "" when it is missing or null. */
    public static final String optString(final String key, final JSONObject json) {
        // A missing key and a JSON null both give "". Non-string values come back as text, so 5
        // becomes "5".
        String text = "";
        if (json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            String converted = value != null ? value.toString() : null;
            if (converted != null) {
                text = converted;
            }
        }
        return text;
    }

    /**
     * The values are strings, not numbers, so they match optString results directly.
     */
    public static final List levelValues = CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5"});
    public static final List actionNames = CollectionsKt.listOf(new String[]{"occupy", "attack", "group"});
    public static final List tierValues = CollectionsKt.listOf(new String[]{"0", "1", "2", "3"});
}
