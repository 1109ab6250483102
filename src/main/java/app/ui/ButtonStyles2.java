/*
 * Holds two fixed sets of six ButtonStyle values, royal and classic, which the static initializer
 * builds once and nothing here changes afterwards. Royal takes most fills and text colours from
 * ColorScheme.light, and reading that field starts ColorScheme's static initialization if it has
 * not yet run. Classic draws on AppTheme.ColorPrimary, AppTheme.ColorSecondary and
 * ColorScheme.dark.tabCreamText instead. Each ButtonStyle receives an art key string, a fill, a
 * weight and a text colour, in that order.
 */
package app.ui;

import app.style.ButtonStyle;

public final class ButtonStyles2 {
    public final ButtonStyle creamButton;
    public final ButtonStyle goldButton;
    public final ButtonStyle greenButton;
    public final ButtonStyle redButton;
    public final ButtonStyle blueTab;
    public final ButtonStyle creamTab;
    public static final ButtonStyles2 royal;
    public static final ButtonStyles2 classic;

    static {
        ColorScheme light = ColorScheme.light;
        long buttonCream = light.buttonCream;
        F0.k_2 bold = F0.k_2.i;
        long buttonCreamText = light.buttonCreamText;
        ButtonStyle buttonStyle = new ButtonStyle("royal/btn_cream", buttonCream, bold, buttonCreamText);
        long goldText = Z.p_2.d(4294951747L);
        long buttonGold = light.buttonGold;
        ButtonStyle buttonStyle2 = new ButtonStyle("royal/btn_gold", buttonGold, bold, goldText);
        long noFill = Z.u_2.d_2;
        long greenText = Z.p_2.d(4282762538L);
        ButtonStyle buttonStyle3 = new ButtonStyle("royal/btn_green", noFill, bold, greenText);
        long redText = Z.p_2.d(4293216351L);
        ButtonStyle buttonStyle4 = new ButtonStyle("royal/btn_red", noFill, bold, redText);
        F0.k_2 semiBold = F0.k_2.h;
        long tabBlue = light.tabBlue;
        // In both sets, the two tabs use F0.k_2.h as their weight. In royal, the green button, the
        // red button and the blue tab share the Z.u_2.d_2 fill.
        ButtonStyle buttonStyle5 = new ButtonStyle("royal/tab_blue", noFill, semiBold, tabBlue);
        long tabCream = light.tabCream;
        long tabCreamText = light.tabCreamText;
        ButtonStyle buttonStyle6 = new ButtonStyle("royal/tab_cream", tabCream, semiBold, tabCreamText);
        royal = new ButtonStyles2(buttonStyle, buttonStyle2, buttonStyle3, buttonStyle4, buttonStyle5, buttonStyle6);
        // Classic reuses the royal art keys for five slots and gives only the green slot
        // classic/btn_go. Its red slot has the same key, fill, weight and text value as royal's
        // red.
        classic = new ButtonStyles2(new ButtonStyle("royal/btn_cream", noFill, semiBold, Z.p_2.d(4281301222L)), new ButtonStyle("royal/btn_gold", AppTheme.ColorSecondary, bold, Z.p_2.d(4294953522L)), new ButtonStyle("classic/btn_go", AppTheme.ColorSecondary, bold, Z.p_2.d(4294953522L)), new ButtonStyle("royal/btn_red", noFill, bold, Z.p_2.d(4293216351L)), new ButtonStyle("royal/tab_blue", noFill, semiBold, Z.p_2.d(4281301222L)), new ButtonStyle("royal/tab_cream", AppTheme.ColorPrimary, semiBold, ColorScheme.dark.tabCreamText));
    }

    /**
     * Arguments map by position to cream, gold, green, red, blue tab and cream tab, so swapping
     * two arguments swaps those two styles.
     */
    public ButtonStyles2(ButtonStyle buttonStyle, ButtonStyle buttonStyle2, ButtonStyle buttonStyle3, ButtonStyle buttonStyle4, ButtonStyle buttonStyle5, ButtonStyle buttonStyle6) {
        this.creamButton = buttonStyle;
        this.goldButton = buttonStyle2;
        this.greenButton = buttonStyle3;
        this.redButton = buttonStyle4;
        this.blueTab = buttonStyle5;
        this.creamTab = buttonStyle6;
    }
}
