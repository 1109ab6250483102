package app.util;

/**
 * R8 outlined string join from the app's own code.
 */
public final class TextConcat {
    private TextConcat() {
    }

    /** The two texts one after the other. */
    public static String join(String first, String second) {
        return first + second;
    }
}
