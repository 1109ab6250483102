// Helpers that R8 outlined from the app's own code (hashCode/toString steps).
package textsupport;

public final class TextSupport {
    private TextSupport() {
    }

    public static int mixString(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String endWithInt(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
