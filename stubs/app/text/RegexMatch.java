// Stands in for kotlin.text.MatchResult (kotlin-stdlib 2.1.0): Java reads groups as a field and calls the getters under several names.
package app.text;

import java.util.AbstractList;
import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;

public class RegexMatch {
    public final MatchResult result;
    public final MatchGroupView c;
    public final MatchGroupCollection groups;
    public final CharSequence input;

    public RegexMatch(MatchResult result, CharSequence input) {
        this.result = result;
        this.c = new MatchGroupView(result.getGroups());
        this.groups = this.c;
        this.input = input;
    }

    /** Wraps a stdlib match as the fullest match alias, so every match alias can hold it. */
    public static f of(MatchResult result, CharSequence input) {
        return result == null ? null : new f(result, input);
    }

    public final List a() {
        return new Values(this.result.getGroupValues());
    }

    public final List getGroupValues() {
        return a();
    }

    public final IntRange getRange() {
        return this.result.getRange();
    }

    public final String getValue() {
        return this.result.getValue();
    }

    public final f next() {
        return of(this.result.next(), this.input);
    }

    @Override
    public String toString() {
        return this.result.getValue();
    }

    /** The group values, as a list every group-values alias can be cast to. */
    public static final class Values extends AbstractList implements app.collections.MatchGroups, I1.H_2, app.collections.GroupValueList,
            util.MatchGroups, app.util.MatchGroups, I1.MatchGroups, app.regex.MatchGroups, collections.MatchGroups, app.matching.GroupValues {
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
