package app.farm;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers of the engine requests and of the pages built from their answers.
 */
public final class ApiHelpers {

    /** A request body of the given text and media type. */
    public static RequestBody toRequestBody(String text, MediaType mediaType) {
        return RequestBody.Companion.create(text, mediaType);
    }

    /** A request body of the given text; a null media type sends none. */
    public static RequestBody createBody(String text, MediaType mediaType) {
        return RequestBody.Companion.create(text, mediaType);
    }

    /** True when the array holds the number (as a number or as its text); a null array holds nothing. */
    public static boolean arrayContains(int value, JSONArray array) {
        if (array == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof Number ? ((Number) item).longValue() == value : String.valueOf(value).equals(String.valueOf(item).trim())) {
                return true;
            }
        }
        return false;
    }

    /** The numbers of an array field as a set in their order; numbers written as text count, others are skipped. */
    public static Set<Long> readSet(String key, JSONObject json) {
        LinkedHashSet<Long> result = new LinkedHashSet<>();
        JSONArray array = json == null ? null : json.optJSONArray(key);
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item instanceof Number) {
                result.add(Long.valueOf(((Number) item).longValue()));
            } else {
                try {
                    result.add(Long.valueOf(Long.parseLong(String.valueOf(item).trim())));
                } catch (NumberFormatException e) {
                }
            }
        }
        return result;
    }

    /** An engine time (seconds, or milliseconds when that large) as local "dd.MM HH:mm"; "—" for none. */
    public static String formatTimestamp(long time) {
        if (time <= 0) {
            return "—";
        }
        long millis = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat("dd.MM HH:mm", Locale.ROOT).format(new Date(millis));
    }

    public static String stripMarkup(String text) {
        return ShopComposables.stripMarkup(text);
    }
}
