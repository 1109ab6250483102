/*
 * Parses server JSON fields and derives email keys. parseNextDelay reads a delay from "next_s",
 * and parseIds collects 24-character lowercase hex ids from the "h" array. hashEmail normalizes an
 * email with normalizeEmail and caches a 24-character lowercase hex SHA-256 prefix in hashCache,
 * the same shape parseIds keeps. Checked exceptions leave through rethrow without being declared.
 */
package app.license;

import app.kvk.CharacterResetDialogKt;
import locale.LocaleStrings;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class EmailUtils {
    /**
     * Maps each normalized email to its 24-character hash; it is concurrent so hashEmail can run
     * on several threads without locking.
     */
    public static final ConcurrentHashMap hashCache = new ConcurrentHashMap<>();

    /**
     * Returns 120 when next_s is absent, is neither a Number nor a String, is a string that does
     * not parse, or is NaN or infinite. Otherwise the value goes through coerceInDouble with
     * bounds 60.0 and 600.0 and then Math.round, so a result of 90.5 becomes 91.
     */
    public static int parseNextDelay(JSONObject object) {
        Object value = object.opt("next_s");
        if (value == null) {
            return 120;
        }
        double seconds;
        if (value instanceof Number) {
            seconds = ((Number) value).doubleValue();
        } else {
            if (!(value instanceof String)) {
                return 120;
            }
            Double parsed = d2.r_2.f0(d2.l_2.a1((String) value).toString());
            if (parsed == null) {
                return 120;
            }
            seconds = parsed;
        }
        if (Double.isNaN(seconds) || Double.isInfinite(seconds)) {
            return 120;
        }
        Double clamped = Double.valueOf(CharacterResetDialogKt.coerceInDouble(seconds, 60.0, 600.0));
        return (int) Math.round(clamped);
    }

    /**
     * A null msg and a missing "h" array both yield I1.z_2.d. Each element is read by index with
     * optString, passed through d2.l_2.a1 and lowercased with Locale.ROOT before filtering, so ids
     * sent in uppercase still pass.
     */
    public static Set parseIds(JSONObject msg) {
        if (msg == null) {
            return I1.z_2.d;
        }
        JSONArray honored = msg.optJSONArray("h");
        if (honored == null) {
            return I1.z_2.d;
        }
        a2.c_2 indices = CharacterResetDialogKt.rangeUntil(0, honored.length());
        ArrayList list = new ArrayList<>(I1.p_2.P0(indices, 10));
        a2.d it = indices.iterator();
        while (it.f) {
            int i = it.a();
            String optString = honored.optString(i);
            V1.i_2.d(optString, "optString(...)");
            String trim = d2.l_2.a1(optString).toString();
            Locale locale = Locale.ROOT;
            list.add(LocaleStrings.toLowerCase(locale, "ROOT", trim, locale, "toLowerCase(...)"));
        }
        // Keep only 24-character lowercase hex ids
        ArrayList hexIds = new ArrayList<>();
        for (Object element : list) {
            String hex = (String) element;
            if (hex.length() == 24) {
                boolean allHex = true;
                int pos = 0;
                while (true) {
                    if (pos >= hex.length()) {
                        break;
                    }
                    char c = hex.charAt(pos);
                    // ':' follows '9' and 'g' follows 'f', so these bounds accept 0-9 and a-f. Any
                    // other character drops the string, and so does a length other than 24.
                    if (('0' <= c && c < ':') || ('a' <= c && c < 'g')) {
                        pos++;
                    } else {
                        allHex = false;
                        break;
                    }
                }
                if (allHex) {
                    hexIds.add(element);
                }
            }
        }
        // A TreeSet orders strings naturally and holds no duplicates.
        TreeSet sorted = new TreeSet<>();
        I1.n_2.B1(hexIds, sorted);
        return sorted;
    }

    public static String hashEmail(String email) {
        try {
            String normalized = normalizeEmail(email);
            if (normalized.length() == 0) {
                return "";
            }
            ConcurrentHashMap concurrentHashMap = hashCache;
            Object obj = concurrentHashMap.get(normalized);
            // On a cache miss, SHA-256 over "kgai-email-v1:" plus the normalized email gives 32
            // bytes. These are written as 64 hex digits, of which the first 24 are kept.
            if (obj == null) {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                byte[] bytes = ("kgai-email-v1:" + normalized).getBytes(d2.a_2.a);
                V1.i_2.d(bytes, "getBytes(...)");
                byte[] hashBytes = digest.digest(bytes);
                StringBuilder sb = new StringBuilder(hashBytes.length * 2);
                for (byte b : hashBytes) {
                    // b & 255 turns the signed byte into 0-255, so -1 prints as "ff" and not as a
                    // negative number.
                    Object[] objArr = {Integer.valueOf(b & 255)};
                    String format = String.format(Locale.ROOT, "%02x", Arrays.copyOf(objArr, objArr.length));
                    sb.append(format);
                }
                Object substring = sb.substring(0, 24);
                // If another thread stored a hash first, putIfAbsent returns that value and it is
                // used instead, so racing callers get the same string.
                obj = concurrentHashMap.putIfAbsent(normalized, substring);
                if (obj == null) {
                    obj = substring;
                }
            }
            V1.i_2.d(obj, "getOrPut(...)");
            return (String) obj;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Null becomes "", which then gets the same a1 call and Locale.ROOT lowercasing that parseIds
     * applies; hashEmail keys its cache on this result.
     */
    public static String normalizeEmail(String email) {
        if (email == null) {
            email = "";
        }
        String trim = d2.l_2.a1(email).toString();
        Locale locale = Locale.ROOT;
        return LocaleStrings.toLowerCase(locale, "ROOT", trim, locale, "toLowerCase(...)");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
