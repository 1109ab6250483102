/*
 * Click handler with two modes chosen by state: 0 clears the quest order, and any other value
 * flips the auto flag. Each mode updates the quests state first, sends the new value through
 * fetchQuestDetail under its own key, then calls saveSettings with the captured holders.
 */
package app.union;

import app.license.PlayerStore;
import app.ui.MainViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class ToggleQuestsAction implements U1.a_2 {
    /**
     * Chooses the branch in a(); only 0 is special, so 1, 2 or -1 all toggle the auto flag.
     */
    public final int state;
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

    public ToggleQuestsAction(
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
        G.m0_2 flagState,
        int state
    ) {
        this.state = state;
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
    public final Object a() {
        switch(this.state) {
            case 0: {
                // Clearing stores an empty list and sends an empty string under
                // union_quests_order, so the stored order and the request agree.
                List emptyList = EmptyList.INSTANCE;
                this.quests.setValue(emptyList);
                String orderText = "";
                UnionQuestViewsKt.fetchQuestDetail(this.api, this.scope, this.unionId, this.source, "union_quests_order", orderText);
                UnionQuestViewsKt.saveSettings(this.autoSave, this.title, this.slots, this.api, this.order, this.quests, this.sink, this.labels, this.sink2, this.ready, this.progress, this.flagState);
                return Unit.INSTANCE;
            }
            default: {
                // The flag is read from quests, inverted and written back to the same holder.
                this.quests.setValue(!UnionQuestViewsKt.readAutoFlag(this.quests));
                // readAutoFlag is read again after the write, so the sent text is the new value;
                // e.g. a flag that was false becomes true and sends "1".
                String valueText = UnionQuestViewsKt.readAutoFlag(this.quests) ? "1" : "0";
                UnionQuestViewsKt.fetchQuestDetail(this.api, this.scope, this.unionId, this.source, "union_quests_auto", valueText);
                UnionQuestViewsKt.saveSettings(this.autoSave, this.title, this.slots, this.api, this.quests, this.order, this.sink, this.labels, this.sink2, this.ready, this.progress, this.flagState);
                return Unit.INSTANCE;
            }
        }
    }
}
