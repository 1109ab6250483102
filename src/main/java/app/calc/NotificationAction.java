package app.calc;

import kotlin.jvm.functions.Function1;

/** Place button of a rating section: looks up the points of that place for the rating. */
public final class NotificationAction implements U1.a_2 {
    public final GameState viewModel;
    public final RatingState rating;
    public final long place;
    public final U1.c_2 picked;

    public NotificationAction(GameState viewModel, RatingState rating, long place, U1.c_2 picked) {
        this.viewModel = viewModel;
        this.rating = rating;
        this.place = place;
        this.picked = picked;
    }

    @Override
    public final Object invoke() {
        // Places beyond the Int range are passed as the largest place, which the rating never reaches.
        this.viewModel.loadRating(this.rating, (int) Math.min(this.place, Integer.MAX_VALUE), (Function1) this.picked);
        return kotlin.Unit.INSTANCE;
    }
}
