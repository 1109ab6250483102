package app.messages;

import kotlin.text.StringsKt;
import org.json.JSONObject;

/** Small steps of the log line texts: a number read from the line's JSON, the finished line. */
public final class MessageText {
    public static final MessageText INSTANCE = new MessageText();

    /** The number under key. A missing or null value, or text that does not parse, gives 0. */
    public final long getNumber(String key, JSONObject json) {
        Object value = json.opt(key);
        if (value == null || value.equals(JSONObject.NULL)) {
            return 0L;
        }
        Double parsed = StringsKt.toDoubleOrNull(value.toString());
        return parsed != null ? (long) parsed.doubleValue() : 0L;
    }

    /** The line as the log shows it: starting with a capital letter. */
    public static String formatMessage(String text) {
        if (text.length() == 0) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }
}
