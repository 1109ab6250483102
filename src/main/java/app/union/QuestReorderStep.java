/*
 * Moves one union quest up or down the ordered list when called with an index and a signed step.
 * It rebuilds the current order from the quests state and the session list, swaps the two names,
 * and only when the order really changed writes it back to quests. It then sends the joined names
 * under the union_quests_order key through fetchQuestDetail, and saves through saveSettings with
 * the captured state holders.
 */
package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class QuestReorderStep implements U1.e_2 {
    /**
     * May be null; the order is then empty, so no index is in range and nothing is written or
     * sent.
     */
    public final UnionQuestsState session;
    public final G.g0_2 quests;
    public final MainViewModel api;
    public final PlayerStore scope;
    public final String unionId;
    public final String source;
    public final boolean autoSave;
    public final String title;
    public final f2.a0_2[] slots;
    public final G.g0_2 order;
    public final G.l0_2 sink;
    public final G.g0_2 labels;
    public final G.l0_2 sink2;
    public final G.g0_2 ready;
    public final G.g0_2 progress;
    public final G.m0_2 flagState;

    public QuestReorderStep(
        UnionQuestsState session,
        G.g0_2 quests,
        MainViewModel api,
        PlayerStore scope,
        String unionId,
        String source,
        boolean autoSave,
        String title,
        f2.a0_2[] slots,
        G.g0_2 order,
        G.l0_2 sink,
        G.g0_2 labels,
        G.l0_2 sink2,
        G.g0_2 ready,
        G.g0_2 progress,
        G.m0_2 flagState
    ) {
        this.session = session;
        this.quests = quests;
        this.api = api;
        this.scope = scope;
        this.unionId = unionId;
        this.source = source;
        this.autoSave = autoSave;
        this.title = title;
        this.slots = slots;
        this.order = order;
        this.sink = sink;
        this.labels = labels;
        this.sink2 = sink2;
        this.ready = ready;
        this.progress = progress;
        this.flagState = flagState;
    }

    @Override
    public final Object g(Object arg1, Object arg2) {
        int index = ((Integer) arg1).intValue();
        int delta = ((Integer) arg2).intValue();
        UnionQuestsState alliance = this.session;
        Iterable iterable;
        if (alliance == null) {
            iterable = EmptyList.INSTANCE;
        } else {
            int stable = UnionQuestText.ZERO;
            // The order comes from buildQuestOrder combining the stored quest names with the
            // session list; only each slot's family name is kept below.
            iterable = UnionQuestText.buildQuestOrder((List) this.quests.getValue(), alliance.list);
        }
        int stable2 = UnionQuestText.ZERO;
        ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            UnionQuestSlot item = (UnionQuestSlot) it.next();
            names.add(item.family);
        }
        ArrayList mutableNames = I1.n_2.F1(names);
        // Both index and index + delta must lie inside the list, or nothing is swapped; e.g. with
        // three names, index 2 and delta 1 give target 3, which is out of range, so the order
        // stays as it is.
        int targetIndex = index + delta;
        boolean withinRange = index >= 0 && index < mutableNames.size();
        if (withinRange && targetIndex >= 0 && targetIndex < mutableNames.size()) {
            String temp = (String) mutableNames.get(index);
            mutableNames.set(index, mutableNames.get(targetIndex));
            mutableNames.set(targetIndex, temp);
        }
        // The original order is rebuilt from the same iterable so the swapped list has an
        // untouched list to compare against.
        ArrayList originalNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it2 = iterable.iterator();
        while (it2.hasNext()) {
            UnionQuestSlot item2 = (UnionQuestSlot) it2.next();
            originalNames.add(item2.family);
        }
        // An unchanged order, as with a move out of range, an empty list or delta 0, skips the
        // state write, the request and the save.
        boolean changed = !mutableNames.equals(originalNames);
        if (changed) {
            // The new order is stored before the request and the save, so both see the swapped
            // list in quests.
            this.quests.setValue(mutableNames);
            int stable3 = UnionQuestText.ZERO;
            String requestText = UnionQuestText.joinNames(mutableNames);
            UnionQuestViewsKt.fetchQuestDetail(this.api, this.scope, this.unionId, this.source, "union_quests_order", requestText);
            UnionQuestViewsKt.saveSettings(this.autoSave, this.title, this.slots, this.api, this.order, this.quests, this.sink, this.labels, this.sink2, this.ready, this.progress, this.flagState);
        }
        return Unit.INSTANCE;
    }
}
