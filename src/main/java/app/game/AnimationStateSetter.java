/*
 * Holds a construction state, a viewport and a variant number, and on invoke writes a new viewport
 * into the state's animation cell. The new value comes from the viewport's withViewSize, and only
 * its first argument depends on the variant.
 */
package app.game;

import app.functional.Function0;
import kotlin.Unit;

public final class AnimationStateSetter implements U1.a_2 {

    public final int variant;

    public final ConstructionState state;

    public final MapViewport animationSpec;

    public AnimationStateSetter(ConstructionState constructionState, MapViewport mapViewport, int i) {
        this.variant = i;
        this.state = constructionState;
        this.animationSpec = mapViewport;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        // Variant 0 passes 0.8 and any other variant passes 1.25; these two values are
        // reciprocals, and the remaining six arguments are the same in both branches.
        switch (this.variant) {
            case 0:
                this.state.animation.setValue(this.animationSpec.withViewSize(0.8f, 0.0f, 0.0f, 0.5f, 0.5f, 1.0f, 1.0f));
                return Unit.INSTANCE;
            default:
                this.state.animation.setValue(this.animationSpec.withViewSize(1.25f, 0.0f, 0.0f, 0.5f, 0.5f, 1.0f, 1.0f));
                return Unit.INSTANCE;
        }
    }
}
