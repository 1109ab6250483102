// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package l;

public final class L_2 {
    private L_2() {
    }

    public static String h(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** A builder holding part1 then part2, for the caller to append to. */
    public static StringBuilder j(Object part1, Object part2) {
        StringBuilder builder = new StringBuilder();
        builder.append(part1);
        builder.append(part2);
        return builder;
    }

    public static int c(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(int accumulator, int multiplier, Object value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The end of a withTransform block: the canvas restored and the size handed back. */
    public static void m(draw.DrawContext drawContext, long previousSize) {
        drawContext.x().restore();
        drawContext.E(previousSize);
    }
}
