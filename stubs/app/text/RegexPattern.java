// Stands in for kotlin.text.Regex (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.RegexOption;

public final class RegexPattern extends d2.i_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    public RegexPattern(String pattern, RegexOption option) {
        super(pattern, option);
    }

    public RegexPattern(String pattern, java.util.Set options) {
        super(pattern, options);
    }

    public f find(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public f Find(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public f match(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public f match(CharSequence input) {
        return b(input, 0);
    }

    public f matchEntire(CharSequence input) {
        return RegexMatch.of(this.regex.matchEntire(input), input);
    }

    public boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return this.regex.containsMatchIn(input);
    }

    /** findAll(input): the matches, each as a {@link RegexMatch}. */
    public static Sequence findAll(RegexPattern regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), result -> new f(result, input));
    }
}
