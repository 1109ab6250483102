package app.actions;

import kotlin.Unit;

/**
 * A button action chosen by id, with nothing captured. 13: the stop panel's stay button; the bot
 * keeps running and nothing is sent.
 */
public final class IndexedAction implements U1.a_2 {
    public final int id;

    public IndexedAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 13:
            default:
                return Unit.INSTANCE;
        }
    }
}
