package app.kvk;

/** Outlined parameter checks, under the name the KvK code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Checks first and second are non-null and returns whether value is blank. */
    public static boolean hasBlankField(String first, String firstName, String second, String secondName, String value) {
        return A.q_2.w(first, firstName, second, secondName, value);
    }
}
