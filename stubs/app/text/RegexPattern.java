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

    @Override
    public RegexMatch b(CharSequence input, int startIndex) {
        return RegexMatch.of(this.regex.find(input, startIndex));
    }

    public RegexMatch find(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public RegexMatch Find(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public RegexMatch match(CharSequence input, int startIndex) {
        return b(input, startIndex);
    }

    public RegexMatch match(CharSequence input) {
        return b(input, 0);
    }

    public RegexMatch matchEntire(CharSequence input) {
        return RegexMatch.of(this.regex.matchEntire(input));
    }

    public boolean matches(CharSequence input) {
        return this.regex.matches(input);
    }

    public boolean containsMatchIn(CharSequence input) {
        return this.regex.containsMatchIn(input);
    }

    /** findAll(input): the matches, each as a {@link RegexMatch}. */
    public static Sequence findAll(RegexPattern regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), RegexMatch::new);
    }
}
