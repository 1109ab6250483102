/*
 * A no-argument action that changes one piece of ShopState, chosen by classId, and returns Unit.
 */
package app.game;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class ToggleAction2 implements U1.a_2 {
    public final int classId;
    public final ShopState overrideState;

    /**
     * classId is not range-checked, so any value outside 0 to 2 reaches the toggle branch.
     */
    public ToggleAction2(ShopState shopState, int classId) {
        this.classId = classId;
        this.overrideState = shopState;
    }

    @Override
    public final Object a() {
        // Ids 0 and 1 both clear confirmRequested. Id 2 resets the picked characters (ownedItemsState) to EmptySet.INSTANCE. Any other id flips
        // expanded.
        switch (this.classId) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.overrideState.confirmRequested.setValue(hidden);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.overrideState.confirmRequested.setValue(hidden);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The Kotlin runtime's empty-set singleton is stored, so every reset stores
                    // the same instance.
                    java.util.Set empty = EmptySet.INSTANCE;
                    this.overrideState.ownedItemsState.setValue(empty);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShopState state = this.overrideState;
                    // Unboxing throws if expanded holds null, so expanded must already hold a
                    // Boolean before this branch runs.
                    Boolean toggled = !(Boolean) state.expanded.getValue();
                    state.expanded.setValue(toggled);
                    return Unit.INSTANCE;
                }
        }
    }
}
