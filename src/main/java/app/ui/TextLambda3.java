/*
 * Captures the arguments of one drawing call and replays it on g with a composer, with kind
 * choosing the target. Kind 0 calls BattleUtils.drawProgressBar, and every other kind calls
 * AllianceLogContent.PathIcon, each with the same argument order. The first constructor always
 * sets kind 0, while the second takes kind explicitly and lists the same fields in a different
 * order.
 */
package app.ui;

import app.battle.BattleUtils;
import app.farm.AllianceLogContent;
import kotlin.Unit;

public final class TextLambda3 implements U1.e_2 {
    public final int kind;
    public final float first;
    public final S.q_2 modifier;
    public final String text;
    public final float second;
    public final int changed;
    public final int mask;

    /**
     * Always kind 0, so g draws the progress bar.
     */
    public TextLambda3(float first, S.q_2 modifier, String text, float second, int changed, int mask) {
        this.kind = 0;
        this.first = first;
        this.modifier = modifier;
        this.text = text;
        this.second = second;
        this.changed = changed;
        this.mask = mask;
    }

    /**
     * The parameter order here (text, first, second, modifier) differs from the other constructor;
     * swapping the two floats compiles without error and silently exchanges first and second.
     */
    public TextLambda3(String text, float first, float second, S.q_2 modifier, int changed, int mask, int kind) {
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.modifier = modifier;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                // The changed flags, with bit 0 forced on, pass through G.d.g0; mask passes
                // unchanged, and the integer argument is unboxed but otherwise ignored.
                int updateChangedFlags = G.d.g0(this.changed | 1);
                BattleUtils.drawProgressBar(this.first, this.second, updateChangedFlags, this.mask, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                int updateChangedFlags = G.d.g0(this.changed | 1);
                AllianceLogContent.PathIcon(this.first, this.second, updateChangedFlags, this.mask, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                int updateChangedFlags = G.d.g0(this.changed | 1);
                AllianceLogContent.PathIcon(this.first, this.second, updateChangedFlags, this.mask, composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
        }
    }
}
