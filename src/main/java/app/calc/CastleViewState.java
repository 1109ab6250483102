package app.calc;

import androidx.compose.runtime.MutableState;

/**
 * Observable screen state. Text fields start as "", flags start as false, and the selected and
 * pending items start as null. filter and cache are plain objects, not MutableState.
 */
public final class CastleViewState {
    public final MutableState title = G.d.mutableStateOf("", G.Z_2.i);
    public final MutableState subtitle = G.d.mutableStateOf("", G.Z_2.i);
    public final MutableState isSelected = G.d.mutableStateOf(false, G.Z_2.i);
    public final MutableState isEnabled = G.d.mutableStateOf(false, G.Z_2.i);
    public final MutableState isExpanded = G.d.mutableStateOf(false, G.Z_2.i);
    public final MutableState isLoading = G.d.mutableStateOf(false, G.Z_2.i);
    public final MutableState message = G.d.mutableStateOf("", G.Z_2.i);
    // The key of the hero opened in the pool list; its card toggles it.
    public final MutableState selectedId = this.message;
    public final MutableState error = G.d.mutableStateOf("", G.Z_2.i);
    // the rarity the hero list is filtered by, "" for all (ActionTask 12 sets it from the rarity chips)
    public final MutableState input = G.d.mutableStateOf("", G.Z_2.i);
    public final MutableState isVisible = G.d.mutableStateOf(false, G.Z_2.i);
    public final Q.w_2 filter = new Q.w_2();
    public final MutableState isDirty = G.d.mutableStateOf(false, G.Z_2.i);
    public final MutableState selectedItem = G.d.mutableStateOf(null, G.Z_2.i);
    public final MutableState pendingItem = G.d.mutableStateOf(null, G.Z_2.i);
    public final ScreenState cache = new ScreenState();

    /**
     * isShowing reads isVisible and isBusy reads isLoading. Storing a non-Boolean in either one
     * makes the cast throw.
     */
    public final boolean isShowing() {
        return ((Boolean) this.isVisible.getValue()).booleanValue();
    }

    /** The wild-card open actions clear isDirty, set when they start, under this name. */
    public final MutableState getHeroesOpenInFlight() {
        return this.isDirty;
    }

    public final boolean isBusy() {
        return ((Boolean) this.isLoading.getValue()).booleanValue();
    }
}
