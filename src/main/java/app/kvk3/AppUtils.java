// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks). (kotlin-aliases)
package app.kvk3;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T extends d2.d> T getNamedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }

    public static <T extends d2.d> T namedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }

    public static app.text.f findMatchFrom(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }
}
