package app.game;

import android.content.Context;

import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * The job the pay click launches: PaymentPageOpener opens the product pay page for player and
 * event (valid until until) in the browser, and note gets the message to show.
 */
public final class EventsScreenContentLambda extends N1.j_2 implements U1.e_2 {
    public final U1.c_2 note;
    public final Context context;
    public final MainViewModel model;
    public final String player;
    public final String event;
    public final long until;
    public int label;

    public EventsScreenContentLambda(U1.c_2 note, Context context, MainViewModel model, String player, String event, long until, L1.d continuation) {
        super(2, continuation);
        this.note = note;
        this.context = context;
        this.model = model;
        this.player = player;
        this.event = event;
        this.until = until;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((EventsScreenContentLambda) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new EventsScreenContentLambda(this.note, this.context, this.model, this.player, this.event, this.until, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        // Label 0 starts the opener; label 1 is its resumption, when it has finished.
        if (this.label == 0) {
            this.label = 1;
            Object result = new PaymentPageOpener((kotlin.jvm.functions.Function1) this.note, this.context, this.model, this.player, this.event, this.until).open(this);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
