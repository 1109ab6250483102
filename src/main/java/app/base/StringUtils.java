// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.base;

public final class StringUtils {
    private StringUtils() {
    }

    public static int a(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
