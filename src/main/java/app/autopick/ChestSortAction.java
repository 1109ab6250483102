package app.autopick;

import app.resources.LanguageRegistry;
import kotlin.Unit;

/**
 * Handlers of the wishing pool panel that read or write store: variant 0 writes the speed slider's value
 * as its label, variant 1 takes the typed spend limit into store's mode text.
 */
public final class ChestSortAction implements U1.c_2 {
    public final FortuneStore store;
    public final int variant;

    public ChestSortAction(FortuneStore store, int variant) {
        this.store = store;
        this.variant = variant;
    }

    @Override
    public final Object h(Object value) {
        if (this.variant == 0) {
            return LanguageRegistry.format("{0}/с", value);
        }
        this.store.setMode((String) value);
        return Unit.INSTANCE;
    }
}
