// The app's own text helpers that callers reach through app.text.StringUtils (squad lists, BOM, padding,
// account checks). The kotlin-stdlib and R8-outline members of this name are the kotlin-aliases helper's.
package app.text;

import org.json.JSONArray;

public final class StringUtils {
    private StringUtils() {
    }

    /** Squad numbers typed as text ("1, 2 3") as a JSON array of ints; other characters separate them. */
    public static JSONArray encodeSquads(String text) {
        JSONArray squads = new JSONArray();
        for (String part : text.split("[^0-9]+")) {
            if (!part.isEmpty()) {
                try {
                    squads.put(Integer.parseInt(part));
                } catch (NumberFormatException ignored) {
                    // Too long to be a squad number.
                }
            }
        }
        return squads;
    }

    public static JSONArray parseSquads(String text) {
        return encodeSquads(text);
    }

    public static JSONArray toJsonArray(String text) {
        return encodeSquads(text);
    }

    public static JSONArray toJson(String text) {
        return encodeSquads(text);
    }

    /** The text without the given leading mark (a UTF-8 BOM read from a file). */
    public static String stripBom(String text, String bom) {
        return text.startsWith(bom) ? text.substring(bom.length()) : text;
    }

    /** Seconds or minutes shown with two digits: "7" becomes "07". */
    public static String padTwoDigits(String value) {
        return value.length() < 2 ? "00".substring(value.length()) + value : value;
    }

    /** True when the account's email is blank; email and pid are required parameters. */
    public static boolean isMissingAccount(String email, String emailName, String pid, String pidName, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, emailName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pid, pidName);
        return value.trim().isEmpty();
    }
}
