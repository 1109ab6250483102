/*
 * Zero-argument action that changes one holder of a shared CastleViewState on each call, chosen by
 * variant. Variants 0 and 1 clear selectedItem or pendingItem to null, and 2 to 4 invert
 * isSelected, isEnabled or isExpanded. Any other value writes the inverse of isBusy() into
 * isLoading.
 */
package app.calc;

import kotlin.Unit;

public final class FlagToggleAction implements U1.a_2 {

    public final int variant;
    public final CastleViewState viewState;

    public FlagToggleAction(CastleViewState castleViewState, int variant) {
        this.variant = variant;
        this.viewState = castleViewState;
    }

    @Override
    public final Object a() {
        CastleViewState mutableState2 = this.viewState;
        switch (this.variant) {
            case 0:
                mutableState2.selectedItem.setValue(null);
                return Unit.INSTANCE;
            case 1:
                mutableState2.pendingItem.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // Variants 2 to 4 read the value, unbox it and write it back. A holder that
                // contains null instead of a Boolean would throw NullPointerException when
                // unboxed.
                mutableState2.isSelected.setValue(Boolean.valueOf(!((Boolean) mutableState2.isSelected.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 3:
                mutableState2.isEnabled.setValue(Boolean.valueOf(!((Boolean) mutableState2.isEnabled.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 4:
                mutableState2.isExpanded.setValue(Boolean.valueOf(!((Boolean) mutableState2.isExpanded.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // The current value is read through isBusy() rather than directly from the
                // holder.
                mutableState2.isLoading.setValue(Boolean.valueOf(!mutableState2.isBusy()));
                return Unit.INSTANCE;
        }
    }
}
