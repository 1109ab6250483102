package app.lambdas;

import app.roster.AccountState;
import kotlin.Unit;

// Click action that captures nothing; kind 29 opens the character picker of the session card.
public final class SharedActions implements U1.a_2 {
    public final int kind;

    public SharedActions(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // The picker is drawn while AccountState.loadingState is true; ActionTask(1) closes it again.
        AccountState.loadingState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
