package app.kvk2;

import java.util.Comparator;

/**
 * An order of KvK values. Kind 6: assignments by the site they go to.
 */
public final class ComparatorHelper implements Comparator<Object> {
    public final int kind;

    public ComparatorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((KvkAssignment) first).siteId, ((KvkAssignment) second).siteId);
    }
}
