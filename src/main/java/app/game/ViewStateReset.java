/*
 * No-argument action whose kind picks one change to a ConstructionState. It hides the view, clears
 * the error, resets the map viewport to a new MapViewport, or flips the refreshing flag.
 */
package app.game;

import app.functional.Function0;
import kotlin.Unit;

public final class ViewStateReset implements U1.a_2 {
    public final int kind;
    public final ConstructionState state;

    public ViewStateReset(ConstructionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 do the same thing, and so do kinds 1 and 3.
                this.state.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.error.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // A new MapViewport is stored, which replaces the previous viewport object.
                this.state.animation.setValue(new MapViewport());
                return Unit.INSTANCE;
            case 3:
                this.state.error.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5: {
                ConstructionState constructionState = this.state;
                // The toggle reads isRefreshing and then stores the negation. Kind 5 and every
                // kind above 6 behave exactly like this default.
                constructionState.refreshing.setValue(Boolean.valueOf(!constructionState.isRefreshing()));
                return Unit.INSTANCE;
            }
            default: {
                ConstructionState constructionState = this.state;
                constructionState.refreshing.setValue(Boolean.valueOf(!constructionState.isRefreshing()));
                return Unit.INSTANCE;
            }
        }
    }
}
