// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package regex;

public final class RegexSupport {
    private RegexSupport() {
    }

    public static app.text.f findFrom(java.util.regex.Matcher matcher, int from, String input) {
        return app.regex.MatchFinder.findMatchFrom(matcher, from, input);
    }
}
