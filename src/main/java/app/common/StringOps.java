// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.common;

public final class StringOps {
    private StringOps() {
    }

    public static <T> T firstNonEmpty(T value, String name, T same) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
        return same;
    }

    public static String joinWith(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }

    public static String wrap(Object part1, Object part2, Object part3) {
        return "" + part1 + part2 + part3;
    }
}
