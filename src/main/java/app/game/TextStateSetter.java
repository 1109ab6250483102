package app.game;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text field's change handler (kind 21: the problem report text): the typed text becomes the
 * state's value.
 */
public final class TextStateSetter implements U1.c_2 {
    public final G.g0_2 state;
    public final int kind;

    public TextStateSetter(G.g0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        String text = (String) arg;
        Intrinsics.checkNotNullParameter(text, "it");
        this.state.setValue(text);
        return Unit.INSTANCE;
    }
}
