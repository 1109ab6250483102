package app.factories;

import app.functional.Function0;
import runtime.ComposerUtils;

/**
 * Makes the first value of a remembered state, selected by kind. Kinds 20-23 are the licence banner's saved
 * flags (purchase sheet, code entry, trial request, restore dialog): each starts closed.
 */
public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The banner's kinds 20-23 all start as a closed flag.
        return ComposerUtils.mutableStateOf(Boolean.FALSE);
    }
}
