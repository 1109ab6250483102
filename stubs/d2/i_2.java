// Stands in for kotlin.text.Regex (kotlin-stdlib 2.1.0) under the name the app's code uses.
package d2;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class i_2 {
    public final Regex regex;

    public i_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public i_2(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    public i_2(String pattern, java.util.Set options) {
        this.regex = new Regex(pattern, options);
    }

    public app.text.f b(CharSequence input, int startIndex) {
        return app.text.RegexMatch.of(this.regex.find(input, startIndex), input);
    }

    /** matches(input): whether the whole input matches. */
    public boolean f(CharSequence input) {
        return this.regex.matches(input);
    }

    /** matchAt(input, index): the match starting exactly at index, or null. */
    public app.text.f matchAt(CharSequence input, int index) {
        return app.text.RegexMatch.of(this.regex.matchAt(input, index), input);
    }

    /** findAll(input): the matches, each as a {@link f}. */
    public static Sequence d(i_2 regex, CharSequence input) {
        return SequencesKt.map(regex.regex.findAll(input, 0), result -> new app.text.f(result, input));
    }

    /** replace(input, transform): each match replaced by what the transform (a function of the MatchResult) gives. */
    public String g(CharSequence input, Object transform) {
        return this.regex.replace(input, result -> (CharSequence) String.valueOf(standin.Fn.call(transform, result)));
    }

    @Override
    public String toString() {
        return this.regex.toString();
    }
}
