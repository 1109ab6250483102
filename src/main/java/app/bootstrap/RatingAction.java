package app.bootstrap;

import app.calc.RatingState;

/**
 * Checkbox of a rating card: kind 8 turns the cross-server ("up") rating on or off.
 */
public final class RatingAction implements U1.a_2 {
    public final int kind;
    public final RatingState rating;

    public RatingAction(int kind, RatingState rating) {
        this.kind = kind;
        this.rating = rating;
    }

    @Override
    public final Object invoke() {
        this.rating.upEnabled.setValue(Boolean.valueOf(!this.rating.upEnabled.getValue().booleanValue()));
        return kotlin.Unit.INSTANCE;
    }
}
