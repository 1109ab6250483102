// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package A;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combineHash(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
