/*
 * Reruns one of two composables with the name, handler and flags it was built with, choosing by
 * kind: 0 gives PhaseDropdown, and any other value gives InputRow.
 */
package app.solvotix;

import app.functional.BinaryFunction;
import app.functional.Function1;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import widgets.InputWidgets;

public final class ComposeAction implements BinaryFunction {

    public final int kind;
    public final String name;
    public final Function1 handler;
    public final int changedFlags;

    public ComposeAction(String name, Function1 handler, int changedFlags, int kind) {
        this.kind = kind;
        this.name = name;
        this.handler = handler;
        this.changedFlags = changedFlags;
    }

    /**
     * Only the first argument, the composer, is used; the second is ignored. The stored flags are
     * sent in its place, with bit 1 ORed in and then passed through
     * ComposerUtils.updateChangedFlags.
     */
    @Override
    public final Object invoke(Object margs, Object changed) {
        switch (this.kind) {
            case 0:
                {
                    Composer f = (Composer) margs;
                    FortressComposablesKt.PhaseDropdown(name, handler, f, ComposerUtils.updateChangedFlags(changedFlags | 0x1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer f = (Composer) margs;
                    InputWidgets.InputRow(name, handler, f, ComposerUtils.updateChangedFlags(changedFlags | 0x1));
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 and 1 behaves like 1.
            default:
                {
                    Composer f = (Composer) margs;
                    InputWidgets.InputRow(name, handler, f, ComposerUtils.updateChangedFlags(changedFlags | 0x1));
                    return Unit.INSTANCE;
                }
        }
    }
}
