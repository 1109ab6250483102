// Stands in for kotlin.text.RegexOption (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

public final class PatternOption {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;
    public static final kotlin.text.RegexOption DOT_MATCHES_ALL = kotlin.text.RegexOption.DOT_MATCHES_ALL;

    private PatternOption() {
    }
}
