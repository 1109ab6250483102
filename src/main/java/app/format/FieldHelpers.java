// Helpers that R8 outlined from the app's own code (hashCode and toString steps).
package app.format;

public final class FieldHelpers {
    private FieldHelpers() {
    }

    public static int hashBoolean(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static int hashLong(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
