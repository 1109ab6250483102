package app.ui;

import app.functional.Function0;
import runtime.MutableState;

/**
 * The engine card's action buttons while the engine is not connected: kind 2 checks access again, which
 * reconnects once the licence allows it; kind 3 closes every character's session.
 */
public final class FetchQuestDetailCoroutine implements Function0 {
    public final int kind;
    public final MainViewModel model;
    // the engine state the card shows
    public final MutableState state;

    public FetchQuestDetailCoroutine(MainViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.model.connect();
        } else {
            this.model.disconnectAll();
        }
        return kotlin.Unit.INSTANCE;
    }
}
