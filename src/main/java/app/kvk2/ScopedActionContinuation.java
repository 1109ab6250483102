/*
 * Captures a MainViewModel, a map snapshot, a slot and change flags, and on invoke calls either
 * KvkContent or DefenseScreen with the same arguments. Kind 0 picks KvkContent; every other kind,
 * negative ones included, picks DefenseScreen.
 */
package app.kvk2;

import app.functional.BinaryFunction;
import app.kvk.CharacterResetDialogKt;
import app.ui.MainViewModel;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class ScopedActionContinuation implements BinaryFunction {

    public final int kind;

    public final int slot;

    public final KvkMapSnapshot state;

    public final MainViewModel context;

    public final int flags;

    public ScopedActionContinuation(MainViewModel context, KvkMapSnapshot state, int slot, int flags, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        switch (kind) {
            case 0: {
                {
                    // In both branches, the lowest bit of the stored flags is set before
                    // updateChangedFlags.
                    int force = ComposerUtils.updateChangedFlags(flags | 1);
                    KvkScreensKt.KvkContent(context, state, slot, composer, force);
                    return Unit.INSTANCE;
                }
            }
            default: {
                {
                    int force = ComposerUtils.updateChangedFlags(flags | 1);
                    CharacterResetDialogKt.DefenseScreen(context, state, slot, composer, force);
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
