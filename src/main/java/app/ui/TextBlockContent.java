/*
 * Draws one of four text composables with the stored text and modifier, chosen by variant: 0 is
 * FlagIcon, 1 is royalHeader, 2 is drawLabel and any other value is PriceChangeNotice.
 */
package app.ui;

import app.dashboard.LicenseDialogs;
import app.kvk3.BatteryTips;
import kotlin.Unit;

public final class TextBlockContent implements U1.e_2 {
    public final int variant;
    public final String text;
    public final S.q_2 modifier;
    public final int changed;

    /**
     * The argument order differs from the field order: text, modifier, changed flags, then
     * variant.
     */
    public TextBlockContent(String str, S.q_2 modifier, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        S.q_2 modifier = this.modifier;
        String str = this.text;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).getClass();
        // The int argument is only cast and otherwise ignored. Every branch instead passes the
        // stored changed value, with bit 0 forced on, through G.d.g0.
        switch (this.variant) {
            case 0:
                BatteryTips.FlagIcon(str, modifier, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                BatteryTips.royalHeader(str, modifier, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                BatteryTips.drawLabel(str, modifier, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LicenseDialogs.PriceChangeNotice(str, modifier, composer, G.d.g0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
