package app.util;

import org.json.JSONException;
import org.json.JSONObject;

/** Steps the compiler moved out of the request and label builders: a one-key JSON object, three parts joined (join, concat). */
public final class Builders {

    private Builders() {
    }

    public static JSONObject jsonOf(String key, Object value) throws JSONException {
        JSONObject json = new JSONObject().put(key, value);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "put(...)");
        return json;
    }

    public static String join(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String concat(Object part1, Object part2, Object part3) {
        return join(part1, part2, part3);
    }
}
