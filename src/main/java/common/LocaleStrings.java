// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package common;

public final class LocaleStrings {
    private LocaleStrings() {
    }

    public static String appendBoolean(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Ends a withTransform block: the canvas state saved as savedState comes back. */
    public static void restore(app.security.DrawContext drawContext, long savedState) {
        drawContext.getCanvasState().end();
        drawContext.restoreState(savedState);
    }

    public static int hashBoolean(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
