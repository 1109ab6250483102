/*
 * Renders the body of one personal talent card: the node icon, a level line, and a row that shows
 * either the maxed label or a crystal icon with the formatted cost. The constructor captures every
 * input, and g only reads them and returns Unit. The shown values come from the fields as the code
 * uses them: value is the level printed first, max is printed after it, and textId is the cost
 * figure.
 */
package app.tech;

import D.H0_2;
import D.I0_2;

import G.s0_2;

import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.ThemeSettings;
import app.ui2.BotUiHelpers;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Иконка + уровень/макс. + цена или «Макс». */
public final class TechStatusContent implements U1.e_2 {

    public final PersonalNode node;
    /**
     * Passed to TechIcon in the same argument slot where TechDetailPanel passes its layout
     * position.
     */
    public final int level;
    public final boolean selected;
    /**
     * levelMap and view are used only in a null check: when both are null, the level line shows a
     * placeholder instead of value.
     */
    public final LinkedHashMap levelMap;
    public final PersonalView view;
    public final int value;
    public final int max;
    public final boolean maxed;
    public final int textId;

    public TechStatusContent(PersonalNode personalNode, int index, boolean isSelected, LinkedHashMap linkedHashMap, PersonalView personalLevel, int techLevel, int maxCost, boolean isMaxed, int cost) {
        this.node = personalNode;
        this.level = index;
        this.selected = isSelected;
        this.levelMap = linkedHashMap;
        this.view = personalLevel;
        this.value = techLevel;
        this.max = maxCost;
        this.maxed = isMaxed;
        this.textId = cost;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        // Same condition as the other card bodies: drawing is skipped only when the low two bits
        // equal 2 and composer.E() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // Unlike the group card, the recommend flag is always false here, and a different
            // height constant is passed.
            AllianceComposables.TechIcon(this.node.icon, AllianceComposables.itemHeight, this.level, this.selected, false, composer, 48, 16);
            List languages = LanguageRegistry.LANGUAGES;
            // For example, with levelMap and view both null the line shows the placeholder and
            // max. If either is non-null, value 2 and max 5 fill the format with 2 and 5.
            String string = LanguageRegistry.format("\u0443\u0440. {0}/{1}", this.levelMap == null && this.view == null ? "\u2014" : String.valueOf(this.value), this.max);
            boolean selected = this.selected;
            // The selection flag mutes the level text here and is reused below to mute the cost.
            long color = selected ? AllianceComposables.colorMuted : AllianceComposables.colorGold;
            long fontSize = app.farm.I_2.a0(11);
            long lineHeight = AllianceComposables.smallTextSize;
            H0_2.b(string, null, color, fontSize, null, F0.k_2.h, null, 0L, null, null, lineHeight, 1, false, 1, 0, null, null, composer, 199680, 3126, 119762);
            S.h_2 vertical = S.b_2.n;
            S.n_2 modifier = S.n_2.a;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, vertical, composer, 48);
            // Узел строки: создать или переиспользовать, затем задать политику, локали и модификатор.
            int keyHash = composer.P;
            s0_2 localMap = composer.n();
            S.q_2 materialized = S.a_2.d(composer, modifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // maxed shows only the label in the row. Otherwise the row holds an icon of size 12, a
            // spacer of width 2 and the cost text, in that order.
            if (this.maxed) {
                composer.a0(-1898359144);
                String translate = LanguageRegistry.translate("\u041c\u0430\u043a\u0441");
                I0_2 current = ThemeSettings.current;
                H0_2.b(translate, null, AppTheme.colors().highlight, app.farm.I_2.a0(11), null, F0.k_2.i, null, 0L, null, null, lineHeight, 0, false, 1, 0, null, null, composer, 199680, 3078, 121810);
                composer.r(false);
            } else {
                composer.a0(-1898197727);
                AllianceComposables.CrystalIcon(12, composer, 6);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, 2));
                // textId is the cost figure, turned into display text by formatCount.
                String formatCount = BotUiHelpers.formatCount(this.textId);
                long costColor;
                // A selected card shows the cost muted; an unselected one uses the theme error
                // color.
                if (selected) {
                    costColor = AllianceComposables.colorMuted;
                } else {
                    I0_2 current = ThemeSettings.current;
                    costColor = AppTheme.colors().error;
                }
                H0_2.b(formatCount, null, costColor, app.farm.I_2.a0(11), null, null, null, 0L, null, null, lineHeight, 1, false, 1, 0, null, null, composer, 3072, 3126, 119794);
                composer.r(false);
            }
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
