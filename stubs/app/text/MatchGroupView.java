// Stands in for kotlin.text.MatchGroupCollection (kotlin-stdlib 2.1.0) as Java reads it: c(i) is get(i) as a d2.d.
package app.text;

import java.util.AbstractCollection;
import java.util.Iterator;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchNamedGroupCollection;

public class MatchGroupView extends AbstractCollection<MatchGroup> implements MatchNamedGroupCollection {
    public final MatchGroupCollection groups;

    public MatchGroupView(MatchGroupCollection groups) {
        this.groups = groups;
    }

    @Override
    public MatchGroup get(int index) {
        return groups.get(index);
    }

    /** Group by name (groups are looked up by name through this view), or null when it did not take part. */
    @Override
    public MatchGroup get(String name) {
        return kotlin.text.jdk8.RegexExtensionsJDK8Kt.get(groups, name);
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
