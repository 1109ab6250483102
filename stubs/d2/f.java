// Stands in for kotlin.text.MatchResult (kotlin-stdlib 2.1.0) under the name the app's code uses; the members are in app.text.RegexMatch.
package d2;

import java.util.regex.Matcher;
import kotlin.text.MatchResult;

public class f extends app.text.RegexMatch {
    public f(MatchResult result, CharSequence input) {
        super(result, input);
    }

    /** The match that matcher has just made on input (matchEntire after matches()). */
    public f(Matcher matcher, CharSequence input) {
        super(new kotlin.text.Regex(matcher.pattern()).matchEntire(input), input);
    }
}
