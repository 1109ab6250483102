// Stands in for kotlin.text.MatchGroup (kotlin-stdlib 2.1.0): Java reads its value as a field.
package d2;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public class d {
    public final String value;
    public final IntRange range;

    public d(MatchGroup group) {
        this.value = group.getValue();
        this.range = group.getRange();
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
