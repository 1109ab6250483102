package app.content;

import java.util.Set;

/**
 * The keys picked in a list; the remove button is enabled while any is picked.
 */
public final class SelectionState {
    public final Set<Object> selected = new Q.w_2<Object, Boolean>().keySet();

    public final boolean hasSelection() {
        return !this.selected.isEmpty();
    }
}
