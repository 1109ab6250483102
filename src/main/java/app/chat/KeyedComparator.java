/*
 * Provides several fixed orderings chosen by the mode given at construction, each casting both
 * arguments to the type that mode expects. groupConversations in PrivateChatUtilsKt uses modes 3,
 * 4 and 5.
 */
package app.chat;

import app.farm.AppUtils;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedComparator implements Comparator {
    /**
     * Selects the switch branch in compare; any value other than 0 to 5 falls to the default,
     * which orders like modes 3 and 5.
     */
    public final int mode;

    public KeyedComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 2 pass the second argument first, so they order the reverse way from
                // modes 1 and 3.
                return AppUtils.compareNullable(((ChannelEntry) obj2).lastSeq, ((ChannelEntry) obj).lastSeq);
            case 1:
                return AppUtils.compareNullable(((ChatMsg) obj).seq, ((ChatMsg) obj2).seq);
            case 2:
                return AppUtils.compareNullable(((ChatPeer) obj2).lastTs, ((ChatPeer) obj).lastTs);
            case 3:
                return AppUtils.compareNullable(((InboxMessage) obj).id, ((InboxMessage) obj2).id);
            case 4:
                // Mode 4 compares lists of InboxMessage by the id of each list's first element, so
                // both lists must be non-empty.
                Intrinsics.checkNotNull((List) obj);
                Long l = ((InboxMessage) CollectionsKt.first((List) obj)).id;
                Intrinsics.checkNotNull((List) obj2);
                return AppUtils.compareNullable(l, ((InboxMessage) CollectionsKt.first((List) obj2)).id);
            case 5:
                return AppUtils.compareNullable(((InboxMessage) obj).id, ((InboxMessage) obj2).id);
            default:
                return AppUtils.compareNullable(((InboxMessage) obj).id, ((InboxMessage) obj2).id);
        }
    }
}
