package app.kvk2;

import app.kvk2.KvkStateStore;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * When run, hands the held state holders and the session's card to CharacterResetDialogKt.startKvkControl.
 */
public final class KvkSyncAction implements U1.a_2 {
    public final ControlAsk session;
    public final MainViewModel model;
    public final G.o0 tickets, rows, slots, notices, seen, sessions, expiry, pending;
    public final U1.c_2 onResult;

    public KvkSyncAction(
        ControlAsk session, MainViewModel model, G.o0 tickets, G.o0 rows,
        U1.c_2 onResult, G.o0 slots, G.o0 notices,
        G.o0 seen, G.o0 sessions, G.o0 expiry,
        G.o0 pending) {
        this.session = session;
        this.model = model;
        this.tickets = tickets;
        this.rows = rows;
        this.onResult = onResult;
        this.slots = slots;
        this.notices = notices;
        this.seen = seen;
        this.sessions = sessions;
        this.expiry = expiry;
        this.pending = pending;
    }

    @Override public Object a() {
        // card is read when the action runs, not when it is built, so changes made to session.body
        // in between are picked up.
        JSONObject card = session.body;
        app.kvk.CharacterResetDialogKt.startKvkControl(model, tickets, rows, onResult, slots, notices, seen, sessions, expiry, pending, card);
        return Unit.INSTANCE;
    }
}
