/*
 * Stores one target object, a slot number and change flags, then on invoke picks one of three
 * calls by kind and passes them along with the composer. The first constructor fixes kind 0 with a
 * MainViewModel target. The second takes any kind, so its caller must pair the kind with a target
 * of the type that branch casts to.
 */
package app.kvk2;

import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.modifier.Modifier2;
import app.persist.ComposableLambda;
import app.ui.MainViewModel;
import app.union.SignupScreensKt;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

public final class DelegatingContinuation implements BinaryFunction {

    public final int kind;

    public final int slot;

    public final Object target;

    public final int flags;

    public DelegatingContinuation(MainViewModel target, int slot, int flags) {
        this.kind = 0;
        this.target = target;
        this.slot = slot;
        this.flags = flags;
    }

    public DelegatingContinuation(Object target, int slot, int flags, int kind) {
        this.kind = kind;
        this.slot = slot;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        final Composer composer = (Composer)$composer;
        final Integer n = (Integer)$changed;
        switch (this.kind) {
            default: {
                n.getClass();
                // Every kind other than 0 and 1 lands here and casts target to ComposableLambda,
                // so a wrong target type throws ClassCastException at invoke, not at construction.
                final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 0x1);
                SignupScreensKt.Panel(this.slot, (ComposableLambda)this.target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                n.intValue();
                final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 0x1);
                SlotPanelKt.showSlotPicker((MainViewModel)this.target, this.slot, (G.r_2) composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                n.intValue();
                final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 0x1);
                // Unlike the other branches, this callee takes the flags before the composer and
                // the target last.
                ShopComposables.StatusPanel(this.slot, updateChangedFlags, composer, (Modifier2)this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
