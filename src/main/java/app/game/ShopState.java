package app.game;

import java.util.Set;

import app.cache.CachedTimestamps;
import kotlin.collections.EmptySet;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;

/**
 * Screen state of the shop and teleport panels: selections, the owned items, the entered
 * coordinates with their message and error, the current page and the level chips. Fields built
 * with mutableStateOf are held as MutableState2; the timestamps are a plain cache.
 */
public final class ShopState {

    public final CachedTimestamps timestamps = new CachedTimestamps();

    public final MutableState2 selected = ComposerUtils.mutableStateOf(EmptySet.INSTANCE, EmptyMarker.INSTANCE);

    public final MutableState2 selectedIds = ComposerUtils.mutableStateOf(EmptySet.INSTANCE, EmptyMarker.INSTANCE);

    public final MutableState2 ownedItemsState = ComposerUtils.mutableStateOf(EmptySet.INSTANCE, EmptyMarker.INSTANCE);

    public final MutableState2 selectedLevel = ComposerUtils.mutableStateOf(0, EmptyMarker.INSTANCE);

    /**
     * Paging starts at 0.
     */
    public final MutableState2 page = ComposerUtils.mutableStateOf(0, EmptyMarker.INSTANCE);

    public final MutableState2 coordinateX = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 coordinateY = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 teleportMessage = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 x = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 y = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 message = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 coordX = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 coordZ = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 errorText = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);

    public final MutableState2 confirmRequested = ComposerUtils.mutableStateOf(false, EmptyMarker.INSTANCE);
    // Whether the shop's panel is open; ToggleAction2 flips it.
    public final MutableState2 expanded = ComposerUtils.mutableStateOf(false, EmptyMarker.INSTANCE);

    public final Set getSelectedIds() {
        return (Set) this.selectedIds.getValue();
    }

    public final Set getOwnedItems() {
        return (Set) this.ownedItemsState.getValue();
    }
}
