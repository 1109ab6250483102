// Helpers that R8 outlined from the app's own code (hashCode steps, string joins).
package strings;

public final class KtStrings {
    private KtStrings() {
    }

    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHashMap(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat3(Object first, Object second, Object third) {
        return "" + first + second + third;
    }
}
