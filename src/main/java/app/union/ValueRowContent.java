/*
 * Replays a ValueRowComponents.ValueRow call with the stored value, label, maximum, modifier and
 * both booleans when g receives the composer, ignoring g's second argument.
 */
package app.union;

import kotlin.Unit;

public final class ValueRowContent implements U1.e_2 {
    public final float value;
    public final String label;
    public final float maxValue;
    public final S.q_2 modifier;
    public final boolean enabled;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public ValueRowContent(float value, String label, float maxValue, S.q_2 modifier, boolean enabled, boolean compact, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.maxValue = maxValue;
        this.modifier = modifier;
        this.enabled = enabled;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // changed is ORed with 1 and passed through G.d.g0 as the flags argument, while defaults
        // goes through unchanged as the last argument.
        int updatedFlags = G.d.g0(this.changed | 1);
        ValueRowComponents.ValueRow(value, label, maxValue, modifier, enabled, compact, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
