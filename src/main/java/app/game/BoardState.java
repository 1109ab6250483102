package app.game;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import standin.AllState;

/**
 * Screen state of the board panels (tech board, recruiting, member search): the picked player
 * ids, the confirm dialog, the status line, the picked slot, the loaded board and the accounts
 * selected for it. Each field is an observable state, so the panels recompose when a handler
 * sets it.
 */
public final class BoardState {
    /** Player ids picked for the next request. */
    public final AllState costs = G.d.R(Collections.emptySet(), null);
    public final AllState dialogVisible = G.d.R(Boolean.FALSE, null);
    public final AllState message = G.d.R("", null);
    public final AllState text = G.d.R("", null);
    public final AllState needApply = G.d.R(Boolean.FALSE, null);
    /** The transfer queue: one (name, status) row per character being moved, index-aligned with the queue. */
    public final AllState<java.util.List<kotlin.Pair<String, String>>> rows = G.d.R(new java.util.ArrayList<kotlin.Pair<String, String>>(), null);
    public final AllState selectedSlot = G.d.R(null, null);
    /** The loaded board answer, null until the first load. */
    public final AllState database = G.d.R(null, null);
    /** Account ids selected for the board. */
    public final AllState selection = G.d.R(Collections.emptySet(), null);
    /** Sessions whose first status load was already started. */
    public final Set pendingKeys = new LinkedHashSet();

    public final Set getPendingRequests() {
        return (Set) this.costs.getValue();
    }

    public final Set groupIds() {
        return (Set) this.selection.getValue();
    }
}
