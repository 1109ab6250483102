// Stands in for kotlin.text.MatchResult (kotlin-stdlib 2.1.0) under the name the app's code uses; the members are in app.text.RegexMatch.
package app.text;

import kotlin.text.MatchResult;

public final class f extends d2.f {
    public f(MatchResult result, CharSequence input) {
        super(result, input);
    }
}
