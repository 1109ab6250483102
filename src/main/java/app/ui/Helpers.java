// Helpers that R8 outlined from the app's own code (hashCode/toString steps).
package app.ui;

public final class Helpers {
    private Helpers() {
    }

    public static String build(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
