package app.format;

/** String building that R8 outlined from the screens: a number, a separator and a tail. */
public final class TextFormat {
    private TextFormat() {
    }

    public static String concat(int value, String separator, String tail) {
        return value + separator + tail;
    }
}
