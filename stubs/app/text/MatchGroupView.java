// Stands in for kotlin.text.MatchGroupCollection (kotlin-stdlib 2.1.0) as Java reads it: c(i) is get(i) as a d2.d.
package app.text;

import java.util.AbstractCollection;
import java.util.Iterator;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public class MatchGroupView extends AbstractCollection<MatchGroup> implements MatchGroupCollection {
    public final MatchGroupCollection groups;

    public MatchGroupView(MatchGroupCollection groups) {
        this.groups = groups;
    }

    @Override
    public MatchGroup get(int index) {
        return groups.get(index);
    }

    /** Group index, or null when it did not take part in the match. */
    public d2.d c(int index) {
        MatchGroup group = groups.get(index);
        return group == null ? null : new d2.d(group);
    }

    @Override
    public Iterator<MatchGroup> iterator() {
        return groups.iterator();
    }

    @Override
    public int size() {
        return groups.size();
    }
}
