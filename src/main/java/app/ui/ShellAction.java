package app.ui;

import app.compose.Modifier2;
import app.functional.BinaryFunction;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Restartable call of BatteryTips.Row with the captured arguments.
 */
public final class ShellAction implements BinaryFunction {
    public final String name;
    public final Modifier2 target;
    public final long delayMs;
    public final BinaryFunction next;
    public final int priority;
    public final int retries;

    public ShellAction(String name, Modifier2 target, long delayMs, BinaryFunction next, int priority, int retries) {
        this.name = name;
        this.target = target;
        this.delayMs = delayMs;
        this.next = next;
        this.priority = priority;
        this.retries = retries;
    }

    /**
     * The Integer argument is ignored; priority, with the lowest bit set, goes in the
     * changed-flags position and retries goes last.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        BatteryTips.Row(this.name, this.target, this.delayMs, this.next, composer, ComposerUtils.updateChangedFlags(this.priority | 1), this.retries);
        return Unit.INSTANCE;
    }
}
