package app.union;

import app.core.Pair;
import app.farm.AppUtils;
import java.util.Comparator;

/**
 * This comparator covers two element kinds, and mode picks which one.
 */
public final class EntryComparator implements Comparator {
    // 0 orders pairs by their time slot, anything else orders quest kinds by their config
    public final int mode;

    public EntryComparator(int mode) {
        this.mode = mode;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return AppUtils.compareValues((TimeSlot) ((Pair) obj).first, (TimeSlot) ((Pair) obj2).first);
            default:
                return AppUtils.compareValues(((UnionQuestKind) obj).cfg, ((UnionQuestKind) obj2).cfg);
        }
    }
}
