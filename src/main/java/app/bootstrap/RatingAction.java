package app.bootstrap;

import app.calc.RatingState;
import kotlin.Unit;

/**
 * The cross-server switch of the rating screen (kind 8): turns the upload of the "up" rating on or off.
 */
public final class RatingAction implements U1.a_2 {
    public final int kind;
    public final RatingState rankState;

    public RatingAction(int kind, RatingState rankState) {
        this.kind = kind;
        this.rankState = rankState;
    }

    @Override
    public final Object invoke() {
        Boolean enabled = this.rankState.upEnabled.getValue();
        this.rankState.upEnabled.setValue(Boolean.valueOf(!Boolean.TRUE.equals(enabled)));
        return Unit.INSTANCE;
    }
}
