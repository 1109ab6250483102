package app.roster;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Text field handler of the licence transfer and code word forms: stores the typed text in its
 * field's state and clears the message shown under the fields. Kinds 5 to 8 are the four fields.
 */
public final class FieldUpdateAction implements U1.c_2 {
    public final int kind;
    public final G.g0_2 fieldState;
    public final G.g0_2 messageState;

    public FieldUpdateAction(int kind, G.g0_2 fieldState, G.g0_2 messageState) {
        this.kind = kind;
        this.fieldState = fieldState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        Intrinsics.checkNotNullParameter(text, "it");
        this.fieldState.setValue(text);
        this.messageState.setValue("");
        return Unit.INSTANCE;
    }
}
