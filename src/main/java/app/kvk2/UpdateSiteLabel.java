/*
 * A task that rewrites the shared faction memo in KvkStateStore.listState from a snapshot's
 * faction and a trimmed label. g builds a fresh task through j with the same site and label, then
 * runs l on it with Unit. l reads the memo, drops it when a different non-empty label was stored,
 * and then stores the label and faction.
 */
package app.kvk2;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class UpdateSiteLabel extends N1.j_2 implements U1.e_2 {
    public final KvkMapSnapshot site;
    public final String label;

    public UpdateSiteLabel(KvkMapSnapshot kvkMapSnapshot, String label, L1.d continuation) {
        super(2, continuation);
        this.site = kvkMapSnapshot;
        this.label = label;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        // The work runs on the new instance, so this one's site and label are only read.
        UpdateSiteLabel task = (UpdateSiteLabel) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        task.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new UpdateSiteLabel(this.site, this.label, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        G.o0 kvkFactionMemo = KvkStateStore.listState;
        KvkFactionMemo memo = (KvkFactionMemo) kvkFactionMemo.getValue();
        KvkMapSnapshot snapshot = this.site;
        // A null snapshot gives faction 0, which fails the 1 to 4 test below.
        int faction;
        if (snapshot != null) {
            faction = snapshot.ourFaction;
        } else {
            faction = 0;
        }
        String trimmed = StringsKt.trim(this.label).toString();
        if (trimmed.length() > 0) {
            String previous = memo.match;
            // a different label was stored: start from an empty memo
            if (previous.length() > 0 && !trimmed.equals(previous)) {
                memo = new KvkFactionMemo();
            }
        }
        String storedLabel = memo.match;
        // Example: faction 3 with a blank label keeps the stored label and sets faction 3. Faction
        // 0 with label "A" takes effect only when no label is stored, and then keeps the memo's
        // faction.
        if (1 <= faction && faction < 5) {
            String newLabel = trimmed.length() == 0 ? storedLabel : trimmed;
            memo = new KvkFactionMemo(newLabel, faction);
        } else if (trimmed.length() > 0 && storedLabel.length() == 0) {
            memo = new KvkFactionMemo(trimmed, memo.faction);
        }
        kvkFactionMemo.setValue(memo);
        return Unit.INSTANCE;
    }
}
