/*
 * Re-renders one of four labelled action widgets, chosen by kind, with a name, an enabled flag, a
 * modifier and a callback: 0 draws a labeled toggle, 1 a text action button, 2 an accent button,
 * and any other value ActionButton. Every branch passes the same seven values in the same order,
 * with the stored flags given bit 0 through updateChangedFlags.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import layout.Modifier2;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.battle.BattleUtils;
import app.kvk3.AppUtils;
import app.calc.GameWidgets;
import app.groot.TimeWindowScreensKt;

public final class ResetInvoker implements BinaryFunction {
    public final int kind; public final String name; public final boolean enabled; public final Modifier2 config; public final Function0 callback; public final int flags; public final int index;
    /**
     * This constructor always sets kind 2, so it always draws the accent button. Its parameter
     * order puts the modifier before the callback, while the other constructor puts the callback
     * first.
     */
    public ResetInvoker(String name, boolean enabled, Modifier2 config, Function0 callback, int flags, int index) { this.kind = 2; this.name=name; this.enabled=enabled; this.config=config; this.callback=callback; this.flags=flags; this.index=index; }
    public ResetInvoker(String name, boolean enabled, Function0 callback, Modifier2 config, int flags, int index, int kind) { this.kind=kind; this.name=name; this.enabled=enabled; this.callback=callback; this.config=config; this.flags=flags; this.index=index; }
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; ((Integer)o2).intValue(); switch (kind) { case 0: { int c=ComposerUtils.updateChangedFlags(flags|1); BattleUtils.LabeledToggle(c, index, a, config, callback, name, enabled); return Unit.INSTANCE; }
        case 1: { int c=ComposerUtils.updateChangedFlags(flags|1); AppUtils.TextActionButton(c, index, a, config, callback, name, enabled); return Unit.INSTANCE; }
        case 2: { int c=ComposerUtils.updateChangedFlags(flags|1); GameWidgets.drawAccentButton(c, index, a, config, callback, name, enabled); return Unit.INSTANCE; }
        default: { int c=ComposerUtils.updateChangedFlags(flags|1); TimeWindowScreensKt.ActionButton(c, index, (G.r_2) a, config, (U1.a_2) callback, name, enabled); return Unit.INSTANCE; } } }
}
