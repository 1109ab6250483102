// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.base;

public final class StringUtils {
    private StringUtils() {
    }

    public static int a(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int a(int accumulator, int multiplier, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }

    public static int a(int accumulator, int multiplier, double value) {
        return (accumulator + Double.hashCode(value)) * multiplier;
    }

    public static int a(int accumulator, int multiplier, float value) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }

    public static int a(int accumulator, int multiplier, int value) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }

    public static int a(int accumulator, int multiplier, long value) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }
}
