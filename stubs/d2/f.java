// Stands in for kotlin.text.MatchResult (kotlin-stdlib 2.1.0): Java reads groups as a field and calls the getters by short names.
package d2;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public class f {
    public final MatchResult result;
    public final MatchGroupCollection c;
    public final MatchGroupCollection groups;
    public final CharSequence input;

    public f(MatchResult result) {
        this.result = result;
        this.c = result.getGroups();
        this.groups = this.c;
        this.input = null;
    }

    /** The match that matcher has just made on input (matchEntire after matches()). */
    public f(Matcher matcher, CharSequence input) {
        this(new kotlin.text.Regex(matcher.pattern()).matchEntire(input));
    }

    public final List a() {
        return new Values(this.result.getGroupValues());
    }

    public final IntRange b() {
        return this.result.getRange();
    }

    public final String d() {
        return this.result.getValue();
    }

    public final f e() {
        MatchResult next = this.result.next();
        return next == null ? null : new f(next);
    }

    /** The group values, as a list every group-values alias can be cast to. */
    public static final class Values extends AbstractList implements app.collections.MatchGroups, I1.H_2, app.collections.GroupValueList,
            util.MatchGroups, app.util.MatchGroups, I1.MatchGroups, app.regex.MatchGroups, collections.MatchGroups {
        private final List values;

        public Values(List values) {
            this.values = values;
        }

        @Override
        public Object get(int index) {
            return this.values.get(index);
        }

        @Override
        public int size() {
            return this.values.size();
        }
    }
}
