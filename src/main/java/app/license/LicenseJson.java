/*
 * Builds a compact JSON byte encoding of chosen fields of a JSONObject, writing every value by
 * hand instead of with the library's own serializer. toJsonBytes walks the caller's field names,
 * turns each value into JSON text, collects name/text pairs, reorders them with NameComparator and
 * joins them with no spaces. quote supplies the string escaping for both names and string values.
 * The static lists hold the expected field names, one copy without "blocked".
 */
package app.license;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import util.StringUtils;

public abstract class LicenseJson {
    public static final List<String> fieldNames = I1.o_2.J0(new String[]{"account_id", "hwid", "trial_until", "trial_remaining_sec", "paid_until", "ref_code", "referred_by", "plan", "issued_at", "blocked"});

    public static final ArrayList publicFieldNames;

    static {
        // Copies fieldNames minus "blocked", keeping the remaining order.
        ArrayList names = new ArrayList();
        for (Object name : fieldNames) {
            if (!V1.i_2.a((String) name, "blocked")) {
                names.add(name);
            }
        }
        publicFieldNames = names;
        I1.o_2.J0(new String[]{"account_id", "engine_version", "expires_at", "hwid", "issued_at", "v", "wm"});
    }

    /**
     * Each name in fields yields an entry even when obj lacks it, so the set of keys in the output
     * follows the caller's list, not the object's contents.
     */
    public static byte[] toJsonBytes(List fields, JSONObject obj) {
        try {
            V1.i_2.e(fields, "fields");
            ArrayList entries = new ArrayList(I1.p_2.P0(fields, 10));
            Iterator iterator = fields.iterator();
            while (iterator.hasNext()) {
                String field = (String) iterator.next();
                boolean isBlocked = V1.i_2.a(field, "blocked");
                // Absent or JSON-null fields are written as the bare word null.
                String s = "null";
                if (isBlocked) {
                    // "blocked" is the one field never written as null: missing or null becomes
                    // false.
                    s = obj.optBoolean(field, false) ? "true" : "false";
                } else if (obj.has(field) && !obj.isNull(field)) {
                    Object fieldValue = obj.get(field);
                    if (fieldValue instanceof Boolean) {
                        s = ((Boolean) fieldValue).booleanValue() ? "true" : "false";
                    } else if (fieldValue instanceof String) {
                        s = quote((String) fieldValue);
                    } else if ((fieldValue instanceof Integer) || (fieldValue instanceof Long)) {
                        s = fieldValue.toString();
                    } else if (fieldValue instanceof Double) {
                        // Doubles holding a whole number inside the long range print with no
                        // fraction, so 3.0 becomes 3; fractions, infinities, NaN and values past
                        // that range keep the Double text, so 2.5 stays 2.5 and 1e19 prints
                        // 1.0E19.
                        double doubleValue = ((Number) fieldValue).doubleValue();
                        s = (Double.isInfinite(doubleValue) || Double.isNaN(doubleValue) || ((Number) fieldValue).doubleValue() != Math.floor(((Number) fieldValue).doubleValue()) || ((Number) fieldValue).doubleValue() < -9.223372036854776E18d || ((Number) fieldValue).doubleValue() > 9.223372036854776E18d) ? String.valueOf(((Number) fieldValue).doubleValue()) : String.valueOf((long) ((Number) fieldValue).doubleValue());
                    } else {
                        // Any other type, such as a BigDecimal 1.5, is written as the quoted text
                        // "1.5" rather than as a number.
                        s = quote(fieldValue.toString());
                    }
                }
                // StringUtils.addField records the name with its encoded text; the join loop below
                // reads each pair's d as the name and e as that text.
                StringUtils.addField(field, s, entries);
            }
            // The pairs are reordered by NameComparator before joining.
            Iterable sorted = I1.n_2.x1(entries, new NameComparator(0));
            StringBuilder buf = new StringBuilder();
            buf.append('{');
            int index = 0;
            for (Object element : sorted) {
                if (index < 0) {
                    I1.o_2.O0();
                    throw null;
                }
                H1.h_2 pair = (H1.h_2) element;
                String key = (String) pair.d;
                String value = (String) pair.e;
                // Commas go only between entries, giving output such as {"a":1,"b":null} with no
                // whitespace.
                if (index > 0) {
                    buf.append(',');
                }
                // Names pass through the same escaping as string values.
                String quote = quote(key);
                buf.append(quote);
                buf.append(':');
                buf.append(value);
                index++;
            }
            buf.append('}');
            String stringBuilder = buf.toString();
            V1.i_2.d(stringBuilder, "toString(...)");
            byte[] bytes = stringBuilder.getBytes(d2.a_2.a);
            V1.i_2.d(bytes, "getBytes(...)");
            return bytes;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the JSON string literal for input, quotes included; null yields the bare word null.
     * Only the quote, the backslash and characters below space are escaped, so every other
     * character, non-ASCII included, is copied as is.
     */
    public static String quote(String input) {
        if (input == null) {
            return "null";
        }
        StringBuilder buf = new StringBuilder();
        buf.append('\"');
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            switch (c) {
                case '\b':
                    buf.append("\\b");
                    break;
                case '\t':
                    buf.append("\\t");
                    break;
                case '\n':
                    buf.append("\\n");
                    break;
                default:
                    if (c < ' ') {
                        String format = String.format("\\u%04x", Arrays.copyOf(new Object[]{Integer.valueOf(c)}, 1));
                        buf.append(format);
                        break;
                    } else {
                        buf.append(c);
                        break;
                    }
                case '\f':
                    buf.append("\\f");
                    break;
                case '\r':
                    buf.append("\\r");
                    break;
                case '\"':
                    buf.append("\\\"");
                    break;
                case '\\':
                    buf.append("\\\\");
                    break;
            }
        }
        buf.append('\"');
        String stringBuilder = buf.toString();
        V1.i_2.d(stringBuilder, "toString(...)");
        return stringBuilder;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged; callers write
        // throw rethrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
