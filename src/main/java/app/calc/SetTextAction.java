/*
 * Text-change callback that stores typed text in one of two ConfigTable states, chosen by the
 * index given at construction. Each call replaces the whole stored string with the new one.
 */
package app.calc;

import app.config.ConfigTable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState2;

/** Writes typed text into a {@link ConfigTable} state (index 0: title, otherwise: value). */
public final class SetTextAction implements U1.c_2 {
    public final int index;
    public final ConfigTable owner;

    public SetTextAction(ConfigTable configTable, int i) {
        this.index = i;
        this.owner = configTable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        String typedText = (String) obj;
        // Index 0 targets titleState. Every other value, negative numbers included, targets
        // valueState.
        switch (i) {
            case 0:
                // A null input fails here, before any state is written, so the stored text is left
                // as it was.
                Intrinsics.checkNotNullParameter(typedText, "it");
                ConfigTable configTable = this.owner;
                ((MutableState2) configTable.titleState).setValue(typedText);
                break;
            default:
                Intrinsics.checkNotNullParameter(typedText, "it");
                ConfigTable configTable2 = this.owner;
                ((MutableState2) configTable2.valueState).setValue(typedText);
                break;
        }
        return Unit.INSTANCE;
    }
}
