// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.regex;

public final class RegexUtils {
    private RegexUtils() {
    }

    public static <T extends d2.d> T getNamedGroup(kotlin.text.MatchGroupCollection groups, String name) {
        return app.text.CapturedGroup.of(kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name));
    }

    public static app.text.f findMatch(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }

    public static app.text.f findNext(java.util.regex.Matcher matcher, int from, String input) {
        return findMatch(matcher, from, input);
    }
}
