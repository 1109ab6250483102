// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.text;

public final class Outlines {
    private Outlines() {
    }

    /** A builder that starts with the two parts; the caller appends the rest. */
    public static StringBuilder builder(Object part1, Object part2) {
        return new StringBuilder().append(part1).append(part2);
    }
}
