/*
 * Applies a text edit to one member of a KvkControlDraft and hands the resulting new draft to a
 * KvkUiState2 callback. The mode picks which member field gets the string: mode 0 the role, while
 * mode 1 and every other mode fill the values passed at the second and third copy positions. The
 * captured draft is never modified, so each invoke starts from the draft given to the constructor,
 * not from the last update.
 */
package app.kvk2;

import app.functional.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntryTextUpdater implements U1.c_2 {
    public final KvkControlDraft state;
    public final KvkWho target;
    public final int mode;
    public final KvkUiState2 callback;

    public EntryTextUpdater(KvkControlDraft kvkControlDraft, KvkWho kvkWho, KvkUiState2 kvkUiState2, int i) {
        this.mode = i;
        this.state = kvkControlDraft;
        this.target = kvkWho;
        this.callback = kvkUiState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument throws here, before the draft is copied or the callback runs.
                Intrinsics.checkNotNullParameter(str, "role");
                KvkControlDraft kvkControlDraft = this.state;
                List list = kvkControlDraft.members;
                // The new list takes the member count as its capacity when members is a
                // Collection, else 10, and keeps the original order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (KvkControlMember kvkControlMember : (Iterable<KvkControlMember>) list) {
                    // Every member whose playerId equals target.pid is replaced, so duplicate ids
                    // are all edited; when none match, an unchanged copy of the list is still sent
                    // to the callback.
                    if (Intrinsics.areEqual(kvkControlMember.playerId, this.target.pid)) {
                        kvkControlMember = KvkControlMember.copy(kvkControlMember, str, null, null, 13);
                    }
                    arrayList.add(kvkControlMember);
                }
                // The other copy arguments are the same in all three branches, so only the members
                // list differs from the captured draft.
                KvkControlDraft updated = KvkControlDraft.copy(kvkControlDraft, null, 0, arrayList, null, null, 0, 0, null, null, null, null, 2043);
                this.callback.update(updated);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "x");
                KvkControlDraft kvkControlDraft2 = this.state;
                List list2 = kvkControlDraft2.members;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (KvkControlMember kvkControlMember2 : (Iterable<KvkControlMember>) list2) {
                    if (Intrinsics.areEqual(kvkControlMember2.playerId, this.target.pid)) {
                        kvkControlMember2 = KvkControlMember.copy(kvkControlMember2, null, str2, null, 11);
                    }
                    arrayList2.add(kvkControlMember2);
                }
                KvkControlDraft updated2 = KvkControlDraft.copy(kvkControlDraft2, null, 0, arrayList2, null, null, 0, 0, null, null, null, null, 2043);
                this.callback.update(updated2);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "z");
                KvkControlDraft kvkControlDraft3 = this.state;
                List list3 = kvkControlDraft3.members;
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (KvkControlMember kvkControlMember3 : (Iterable<KvkControlMember>) list3) {
                    if (Intrinsics.areEqual(kvkControlMember3.playerId, this.target.pid)) {
                        kvkControlMember3 = KvkControlMember.copy(kvkControlMember3, null, null, str3, 7);
                    }
                    arrayList3.add(kvkControlMember3);
                }
                KvkControlDraft updated3 = KvkControlDraft.copy(kvkControlDraft3, null, 0, arrayList3, null, null, 0, 0, null, null, null, null, 2043);
                this.callback.update(updated3);
                return Unit.INSTANCE;
        }
    }
}
