/*
 * Re-renders the license mail warning for a character and a modifier when invoked with a composer;
 * every kind value leads to the same call. The stored flags get bit 0 set through
 * updateChangedFlags before the call, and the integer argument is only unboxed.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import layout.Modifier2;
import app.functional.BinaryFunction;
import app.kvk3.AppUtils;

public final class MessageInvoker implements BinaryFunction {
    public final int kind; public final RosterChar binding; public final Modifier2 config; public final int flags;
    public MessageInvoker(RosterChar binding, Modifier2 config, int flags, int kind) { this.kind=kind; this.binding=binding; this.config=config; this.flags=flags; }
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; ((Integer)o2).intValue(); switch (kind) { case 0: { int c=ComposerUtils.updateChangedFlags(flags|1); AppUtils.LicenseMailWarning(binding, config, a, c); return Unit.INSTANCE; }
        default: { int c=ComposerUtils.updateChangedFlags(flags|1); AppUtils.LicenseMailWarning(binding, config, a, c); return Unit.INSTANCE; } } }
}
