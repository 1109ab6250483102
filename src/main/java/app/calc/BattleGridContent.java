/*
 * Forwards two JSON objects and four layout integers unchanged to
 * CalculatorSections.exchangeBreakdown whenever the composable lambda is invoked. Only the stored
 * flags travel with them; the Composer is cast from the first argument.
 */
package app.calc;

import org.json.JSONObject;
import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable wrapper around {@link CalculatorSections#exchangeBreakdown} with forced update flags. */
public final class BattleGridContent implements Function2 {
    public final JSONObject primary;
    public final JSONObject secondary;
    public final int width;
    public final int height;
    public final int padding;
    public final int flags;

    public BattleGridContent(JSONObject primary, JSONObject secondary, int width, int height, int padding, int flags) {
        this.primary = primary;
        this.secondary = secondary;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object c, Object ig) {
        Composer composer = (Composer) c;
        ((Integer) ig).intValue();
        // Bit 0 is set on the stored flags before they are adjusted by updateChangedFlags, so
        // every invocation passes the forced variant to exchangeBreakdown, whatever flags the
        // constructor received.
        int $changed = ComposerUtils.updateChangedFlags(flags | 1);
        CalculatorSections.exchangeBreakdown(primary, secondary, width, height, padding, (G.r_2) composer, $changed);
        return Unit.INSTANCE;
    }
}
