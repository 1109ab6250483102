// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.regex;

public final class MatchFinder {
    private MatchFinder() {
    }

    public static app.text.f findMatchFrom(java.util.regex.Matcher matcher, int from, String input) {
        return !matcher.find(from) ? null : app.text.RegexMatch.of(new kotlin.text.Regex(matcher.pattern()).find(input, from), input);
    }
}
