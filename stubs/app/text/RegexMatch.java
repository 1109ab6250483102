// Stands in for kotlin.text.MatchResult (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.text;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.MatchResult;

public final class RegexMatch extends d2.f {
    public RegexMatch(MatchResult result) {
        super(result);
    }

    public static RegexMatch of(MatchResult result) {
        return result == null ? null : new RegexMatch(result);
    }

    public final List getGroupValues() {
        return a();
    }

    public final List groupValues() {
        return a();
    }

    public final List groups() {
        return a();
    }

    public final String value() {
        return this.result.getValue();
    }

    public final String getValue() {
        return this.result.getValue();
    }

    public final IntRange getRange() {
        return this.result.getRange();
    }
}
