/*
 * Holds the arguments of one status card and re-renders it when invoked with a composer, so the
 * card can be recomposed on its own.
 */
package app.roster;

import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import app.functional.BinaryFunction;
import app.ui2.BotUiHelpers;

public final class ActionWrapper implements BinaryFunction {
    public final String title; public final long time; public final String subtitle; public final String summary; public final BinaryFunction inner; public final int flags; public final int index;
    public ActionWrapper(String title, long time, String subtitle, String summary, BinaryFunction inner, int flags, int index) { this.title=title; this.time=time; this.subtitle=subtitle; this.summary=summary; this.inner=inner; this.flags=flags; this.index=index; }
    /**
     * The second argument is only cast to Integer and otherwise unused; the call gets the stored
     * flags with bit 0 set, converted by updateChangedFlags, and invoke returns Unit.
     */
    @Override public Object invoke(Object o1, Object o2) { Composer a=(Composer)o1; ((Integer)o2).getClass(); int c=ComposerUtils.updateChangedFlags(flags|1); BotUiHelpers.StatusCard(title, time, subtitle, summary, inner, a, c, index); return Unit.INSTANCE; }
}
