/*
 * Packs the arguments of one of two card-drawing calls so that a two-argument callback can replay
 * it with a composer. Each constructor fixes caseIndex and reuses the shared fields for different
 * types, and g casts them back according to that choice.
 */
package app.calc;

import java.io.File;

import app.farm.AppUtils;
import kotlin.Unit;

public final class ItemLambda implements U1.e_2 {

    public final int caseIndex;
    public final Object value;
    public final float padding;
    public final String title;
    public final String subtitle;
    public final int count;
    public final Object icon;
    public final int mask;

    /**
     * Selects branch 1: value holds the Integer rank, icon holds the File, count is the views
     * passed straight through, and mask is the word that gets bit 0 set.
     */
    public ItemLambda(Integer rank, String name, String subtitle, float score, int views, File iconFile, int mask) {
        this.caseIndex = 1;
        this.value = rank;
        this.title = name;
        this.subtitle = subtitle;
        this.padding = score;
        this.count = views;
        this.icon = iconFile;
        this.mask = mask;
    }

    /**
     * Selects branch 0 with the roles swapped: value and icon hold TextColor, count is the flag
     * word that gets bit 0 set, and mask goes through unchanged as the last argument.
     */
    public ItemLambda(String title, String subtitle, TextColor textColor, float horizontalPadding, TextColor bgColor, int flags, int want) {
        this.caseIndex = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.value = textColor;
        this.padding = horizontalPadding;
        this.icon = bgColor;
        this.count = flags;
        this.mask = want;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                G.r_2 comp = (G.r_2) composer;
                ((Integer) changed).getClass();
                int i = G.d.g0(this.count | 1);
                TextColor icon = (TextColor) this.icon;
                int targetIndex = this.mask;
                GameWidgets.drawLabelValueRow(this.title, this.subtitle, (TextColor) this.value, this.padding, icon, comp, i, targetIndex);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 comp = (G.r_2) composer;
                ((Integer) changed).getClass();
                int i = G.d.g0(this.mask | 1);
                String subtitle = this.subtitle;
                int count = this.count;
                File icon = (File) this.icon;
                AppUtils.detailCard((Integer) this.value, this.title, subtitle, this.padding, count, icon, comp, i);
                return Unit.INSTANCE;
            }
        }
    }
}
