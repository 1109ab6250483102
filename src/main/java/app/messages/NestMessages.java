package app.messages;

import org.json.JSONObject;

/**
 * Readers and texts of the alliance nest screens. The JSON readers are lenient: a missing key, a
 * JSON null or a value that is no number gives the default.
 */
public final class NestMessages {
    public static final NestMessages INSTANCE = new NestMessages();

    private NestMessages() {
    }

    // The number under key as a Double, or fallback.
    public static Double optDouble(JSONObject json, String key, double fallback) {
        Object value = json != null ? json.opt(key) : null;
        if (value instanceof Number) {
            return Double.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(Double.parseDouble(((String) value).trim()));
            } catch (NumberFormatException e) {
                return Double.valueOf(fallback);
            }
        }
        return Double.valueOf(fallback);
    }

    // The number under key as a long, 0 when missing.
    public final long optLong(String key, JSONObject json) {
        return optDouble(json, key, 0.0).longValue();
    }
}
