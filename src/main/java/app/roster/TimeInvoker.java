/*
 * Re-renders the email warning for a character and a time value when invoked with a composer;
 * every kind value leads to the same call. The stored flags get bit 0 set through
 * updateChangedFlags, and the integer argument is only unboxed.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import app.functional.BinaryFunction;
import app.kvk3.AppUtils;

public final class TimeInvoker implements BinaryFunction {
    public final int kind; public final RosterChar character; public final long time; public final int flags;
    public TimeInvoker(RosterChar character, long time, int flags, int kind) { this.kind=kind; this.character=character; this.time=time; this.flags=flags; }
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; ((Integer)o2).intValue(); switch (kind) { case 0: { int c=ComposerUtils.updateChangedFlags(flags|1); AppUtils.renderEmailWarning(character, time, a, c); return Unit.INSTANCE; }
        default: { int c=ComposerUtils.updateChangedFlags(flags|1); AppUtils.renderEmailWarning(character, time, a, c); return Unit.INSTANCE; } } }
}
