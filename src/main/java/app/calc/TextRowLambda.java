/*
 * Holds a label, a text, a long value and a flag word so that a two-argument callback can draw one
 * info row with a composer. caseIndex picks the drawing function, and both branches pass the flag
 * word with bit 0 set.
 */
package app.calc;

import app.shop.ShopScreens;
import kotlin.Unit;

public final class TextRowLambda implements U1.e_2 {
    public final int caseIndex;
    public final int flags;
    public final String label;
    public final String text;
    public final long duration;

    /**
     * Selects GameWidgets.drawLabeledValue; in this constructor the long comes second, right after
     * the first string.
     */
    public TextRowLambda(String str, long level, String str1, int level2) {
        this.caseIndex = 0;
        this.label = str;
        this.duration = level;
        this.text = str1;
        this.flags = level2;
    }

    /**
     * Selects ShopScreens.drawInfoRow; in this constructor both strings come before the long.
     */
    public TextRowLambda(String str, String str1, long level, int level2) {
        this.caseIndex = 1;
        this.label = str;
        this.text = str1;
        this.duration = level;
        this.flags = level2;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                G.r_2 comp = (G.r_2) composer;
                ((Integer) changed).intValue();
                int i = G.d.g0(this.flags | 1);
                long d = this.duration;
                GameWidgets.drawLabeledValue(i, d, comp, this.label, this.text);
                return Unit.INSTANCE;
            default:
                G.r_2 comp2 = (G.r_2) composer;
                ((Integer) changed).intValue();
                int i2 = G.d.g0(this.flags | 1);
                String str = this.label;
                String str2 = this.text;
                ShopScreens.drawInfoRow(i2, this.duration, comp2, str, str2);
                return Unit.INSTANCE;
        }
    }
}
