package app.game;

import android.content.Context;

import app.ui.MainViewModel;

/**
 * The job an event's note starts: it remembers the event under prefKey in the app's "kg_ui"
 * preferences (its id and end time, "id:endAt"), then hands note the event id.
 */
public final class EventsScreenContentLambda extends N1.j_2 implements U1.e_2 {
    public final U1.c_2 note;
    public final Context context;
    public final MainViewModel model;
    public final String prefKey;
    public final String eventId;
    public final long endAt;

    public EventsScreenContentLambda(U1.c_2 note, Context context, MainViewModel model, String prefKey, String eventId, long endAt, L1.d continuation) {
        super(2, continuation);
        this.note = note;
        this.context = context;
        this.model = model;
        this.prefKey = prefKey;
        this.eventId = eventId;
        this.endAt = endAt;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((EventsScreenContentLambda) j((L1.d) obj2, obj)).l(H1.o_2.a);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new EventsScreenContentLambda(this.note, this.context, this.model, this.prefKey, this.eventId, this.endAt, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        this.context.getSharedPreferences("kg_ui", Context.MODE_PRIVATE).edit().putString(this.prefKey, this.eventId + ":" + this.endAt).apply();
        this.note.h(this.eventId);
        return H1.o_2.a;
    }
}
