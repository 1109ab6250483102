/*
 * Runs one of several edits on a GameStateHolder when invoke is called, and kind chooses which:
 * toggling an active stage, setting the click count, selecting a stage, moving an available item
 * up or down, or removing one. Each branch reads the current value from the holder, builds a new
 * set, list or value, and writes it back through the holder's state fields, so readers of those
 * fields get a new object rather than a changed one. index is the stage number or list position
 * the edit applies to, and invoke returns Unit in every branch.
 */
package app.game;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import collections.SetOps;
import common.UiUtils;
import app.functional.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class PageStateAction implements U1.a_2 {
    /**
     * Selects the branch in invoke: 0 toggles, 1 sets the click count, 2 selects, 3 moves up, 4
     * moves down, and any other value removes the item at index.
     */
    public final int kind;
    public final GameStateHolder state;
    public final int index;

    public PageStateAction(GameStateHolder state, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Toggle the stage in the set of active stages.
                    GameStateHolder state = this.state;
                    Set activeStages = state.getActiveStages();
                    int index = this.index;
                    // SetOps builds a new set instead of changing the one the holder returned, so
                    // activeStages receives a different object; active {1, 3} with index 3 becomes
                    // {1}, and with index 2 it becomes a set holding 1, 2 and 3.
                    LinkedHashSet updated = activeStages.contains(Integer.valueOf(index)) ? SetOps.minus(state.getActiveStages(), Integer.valueOf(index))
                            : SetOps.plus(state.getActiveStages(), Integer.valueOf(index));
                    state.activeStages.setValue(updated);
                    // Any change to the active stages clears the stored status JSON.
                    state.setStatusJson(null);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GameStateHolder state = this.state;
                    Integer index = this.index;
                    state.clickCount.setValue(index);
                    return Unit.INSTANCE;
                }
            case 2:
                this.state.setSelectedStage(this.index);
                return Unit.INSTANCE;
            case 3:
                {
                    // Move the item one position up.
                    GameStateHolder state = this.state;
                    List items = state.getAvailableItems();
                    int index = this.index;
                    // The selection moves with the item, so moving index 2 up writes the moved
                    // list and then selects stage 1.
                    int target = index - 1;
                    ArrayList moved = UiUtils.moveItem(items, index, target);
                    state.availableItems.setValue(moved);
                    state.setSelectedStage(target);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Move the item one position down.
                    GameStateHolder state = this.state;
                    List items = state.getAvailableItems();
                    int index = this.index;
                    // Mirror of the move-up branch: index 2 moves to 3 and stage 3 becomes
                    // selected.
                    int target = index + 1;
                    ArrayList moved = UiUtils.moveItem(items, index, target);
                    state.availableItems.setValue(moved);
                    state.setSelectedStage(target);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Remove the item at the index and clear the selection.
                    GameStateHolder state = this.state;
                    Iterable items = state.getAvailableItems();
                    ArrayList remaining = new ArrayList<>();
                    int position = 0;
                    // Copies every item except the one whose position equals index; [a, b, c] with
                    // index 1 gives [a, c], and an index outside the list copies all of the items.
                    for (Object item : items) {
                        int nextPosition = position + 1;
                        // position turns negative only after the int counter wraps past
                        // Integer.MAX_VALUE, and throwIndexOverflow reports that.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        if (position != this.index) {
                            remaining.add(item);
                        }
                        position = nextPosition;
                    }
                    state.availableItems.setValue(remaining);
                    // After a removal the selection is cleared with -1.
                    state.setSelectedStage(-1);
                    return Unit.INSTANCE;
                }
        }
    }
}
