// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.util;

public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder builderOf(Object part1, Object part2, Object part3, Object part4, Object part5) {
        return new StringBuilder().append(part1).append(part2).append(part3).append(part4).append(part5);
    }

    // Puts the scheme in front of a bare host.
    public static String ensureScheme(String host, String scheme) {
        return host.contains("://") ? host : scheme + host;
    }
}
