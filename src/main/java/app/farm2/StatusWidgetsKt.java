/*
 * Holds shared palette constants and small Compose status widgets: a progress bar, a card that
 * wraps its content in a clickable container only when given a handler, a dropdown showing the
 * item that matches a selected id, a divider and a highlight modifier. Each composable folds its
 * parameters into a dirty bitmask built from changed and from the composer's answers. When the
 * mask shows nothing new and composer.E() allows it, the body is replaced by composer.U();
 * otherwise the content is emitted. Afterwards each stores an object holding its original
 * arguments on the scope from composer.v() when one exists.
 */
package app.farm2;

import app.ui.AppTheme;
import app.ui.ThemeSettings;
import app.ui.ComposeUtils;
import app.ui.TextRowLambda;

import app.kvk2.StatusBadgeContent;
import app.kvk2.ToggleAction;

import app.update.PanelContent;

import app.roster.TimedWriter;

import app.battle.BattleUtils;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusWidgetsKt {
    /**
     * Palette values used by these widgets and by callers, each built once at class load from a
     * constant through Z.p_2.d.
     */
    public static final long colorGreen = Z.p_2.d(4279065558L);
    public static final long colorAmber = Z.p_2.d(4291072530L);
    public static final long colorBlue = Z.p_2.d(4285234323L);
    public static final long colorOrange = Z.p_2.d(4290920716L);
    public static final long colorRed = Z.p_2.d(4292943176L);
    public static final long colorPurple = Z.p_2.d(4292915232L);
    public static final long colorDarkGreen = Z.p_2.d(4278940911L);
    public static final long colorNavy = Z.p_2.d(4279599165L);
    public static final long colorGrey = Z.p_2.d(4288766471L);

    /**
     * Passes progress, the fixed value 10, the modifier extended by c_2.c with 1.0F, and the style
     * key bar_blue to BattleUtils.drawProgressBar.
     */
    public static final void progressBar(float progress, S.q_2 modifier, G.r_2 composer, int changed) {
        composer.c0(1156932511);
        int dirty;
        // Each parameter owns a slot in changed: mask 6 for progress and 0x30 for modifier. An
        // empty slot means the caller gave no answer, so it is filled from the composer: 4 when
        // composer.d(progress) is true, else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.d(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Mask 0x13 checks bit 0 and the 2 bit of both slots; the value 18 means both parameters
        // got the 2 answer with bit 0 clear.
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.U();
        } else {
            w.d shape = w.e_2.a;
            // Forwards only the progress slot of dirty (mask 0xe), joined with the fixed bits
            // 0xd80, as the callee's flags.
            BattleUtils.drawProgressBar(progress, 10, dirty & 0xe | 0xd80, 0, composer,
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), "bar_blue");
        }
        // Stores the arguments with the original changed value, not dirty.
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LayoutRenderer(progress, modifier, changed, 0);
        }
    }

    /**
     * Shows StatusBadgeContent for highlighted and enabled. Bits 2 and 4 of defaults mean enabled
     * and onClick were omitted, and they then become true and null.
     */
    public static final void clickableCard(boolean highlighted, boolean enabled, U1.a_2 onClick, G.r_2 composer, int changed, int defaults) {
        composer.c0(-72547344);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(highlighted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            // An omitted parameter gets both bits of its slot; 0x30 includes the 16 bit the skip
            // test looks for, so an omitted value never blocks skipping.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(enabled) ? 32 : 16;
        }
        int onClickDefault = defaults & 4;
        if (onClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 and bits 2, 16 and 128; the value 146 needs the last three set,
        // one per slot, and bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.U();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            w.d badgeShape = w.e_2.a(5);
            O.a_2 content = O.f.b(-1582279869, new StatusBadgeContent(1, badgeShape, enabled, highlighted), composer);
            // Without a handler the content is emitted in place, with no wrapping node.
            if (onClick == null) {
                composer.a0(-354942053);
                content.g(composer, 6);
                composer.r(false);
            } else {
                composer.a0(-354911797);
                // The wrapper's modifier starts from a base clipped with shape 8, then takes
                // enabled and onClick, then the value 10.
                S.q_2 cardModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(e3.u1_2.L(S.n_2.a,
                        w.e_2.a(8)), enabled, null, null, onClick, 6), 10);
                p0.F_2 measurePolicy = r.n_2.e(S.b_2.d, false);
                int keyHash = composer.P;
                G.s0_2 localMap = composer.n();
                S.q_2 materialized = S.a_2.d(composer, cardModifier);
                r0.k_2.c.getClass();
                r0.i_2 constructor = r0.j_2.b;
                // The node is made through composer.m when composer.O_3 is set, and composer.n0 is
                // called otherwise. The key hash is written only in the first case or when
                // composer.P() no longer equals the captured keyHash.
                composer.e0();
                if (composer.O_3) {
                    composer.m(constructor);
                } else {
                    composer.n0();
                }
                G.d.c0(composer, r0.j_2.f, measurePolicy);
                G.d.c0(composer, r0.j_2.e, localMap);
                r0.h_2 setKeyHash = r0.j_2.g;
                if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                    ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                G.d.c0(composer, r0.j_2.d, materialized);
                content.g(composer, 6);
                composer.r(true);
                composer.r(false);
            }
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentRenderer(highlighted, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Dropdown field that shows the badge and title of the item whose itemId equals selected, or
     * the placeholder when none matches. The menu from PanelContent receives the items, the match,
     * onSelect and the open state. Defaults bit 0x10 makes the placeholder empty, and bit 0x20
     * makes enabled true.
     */
    public static final void dropdownSelector(List items, String selected, U1.c_2 onSelect, S.q_2 modifier, String placeholder, boolean enabled, G.r_2 composer, int changed, int defaults) {
        composer.c0(1062629952);
        int dirty;
        // Slots are items 6, selected 0x30, onSelect 0x180, modifier 0xc00 and placeholder 0x6000;
        // an omitted placeholder gets both of its bits so it cannot block skipping.
        if ((changed & 6) == 0) {
            dirty = (composer.i(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        String placeholderText;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
            placeholderText = placeholder;
        } else if ((changed & 0x6000) == 0) {
            placeholderText = placeholder;
            dirty |= composer.g(placeholder) ? 16384 : 8192;
        } else {
            placeholderText = placeholder;
        }
        // 74898 is 0x12492, the 2 bit of each slot with bit 0 clear; the body is skipped only on
        // that pattern when composer.E() also holds.
        if (((dirty | 0x30000) & 0x12493) != 74898 || !composer.E()) {
            if (placeholderDefault != 0) {
                placeholderText = "";
            }
            if ((defaults & 0x20) != 0) {
                enabled = true;
            }
            composer.a0(-1416899150);
            Object rememberedState = composer.P();
            G.Z_2 empty = G.m_2.a;
            // The open flag is created once, starting false, when composer.P() returns G.m_2.a,
            // then stored with composer.k0 so later passes read the same state.
            if (rememberedState == empty) {
                rememberedState = G.d.R(Boolean.FALSE, G.Z_2.i);
                composer.k0(rememberedState);
            }
            G.g0_2 expanded = (G.g0_2) rememberedState;
            composer.r(false);
            // First item whose id matches the selected one, or null
            Iterator iterator = items.iterator();
            Object found;
            // Intrinsics.areEqual tolerates null, so a null selected matches an item with a null
            // itemId; an empty list gives null.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((TitledItem) found).itemId, selected));
            TitledItem titledItem = (TitledItem) found;
            float padding = 10;
            w.d shape = w.e_2.a(padding);
            p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);
            int boxKeyHash = composer.P;
            G.s0_2 boxLocalMap = composer.n();
            S.q_2 boxModifier = S.a_2.d(composer, modifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, boxMeasurePolicy);
            r0.h_2 setLocalMap = r0.j_2.e;
            G.d.c0(composer, setLocalMap, boxLocalMap);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
                ComposeUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, boxModifier);
            S.n_2 companion = S.n_2.a;
            S.q_2 fieldModifier = e3.u1_2.L(app.farm.I_2.J(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), 44, 0.0F, 2), 1.0F), shape);
            D.I0_2 defaultsValue = AppTheme.Defaults;
            S.q_2 borderedModifier = app.farm.K_2.P(androidx.compose.foundation.a_2.b(fieldModifier, ThemeSettings.current().surface, Z.p_2.a_3), (float) 1.5, ThemeSettings.current().outline,
                    shape);
            // The row's clickable flag needs enabled and at least one item, so it is false for an
            // empty list.
            boolean clickable = enabled && !items.isEmpty();
            composer.a0(-415040354);
            Object rememberedOpen = composer.P();
            // The open action wraps the same expanded state and, like the state, is remembered
            // once.
            if (rememberedOpen == empty) {
                rememberedOpen = new ToggleAction(expanded, 29);
                composer.k0(rememberedOpen);
            }
            U1.a_2 openAction = (U1.a_2) rememberedOpen;
            composer.r(false);
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.f(borderedModifier, clickable, null, null,
                    openAction, 6), padding, 9);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowMeasurePolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocalMap = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, rowMeasurePolicy);
            G.d.c0(composer, setLocalMap, rowLocalMap);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, rowMaterialized);
            r.g0_2 rowScope = r.g0_2.b;
            Number badge;
            if (titledItem != null) {
                badge = titledItem.badgeCount;
            } else {
                badge = null;
            }
            composer.a0(-419436843);
            // Only a matched item with a non-null badgeCount adds the badge, sized from 24,
            // followed by an r.b_2.b call with a size of 8.
            if (badge != null) {
                app.farm.D1_2.k(app.farm.K0_2.d0(badge.intValue(), composer, 0), null, androidx.compose.foundation.layout.c_2.k(companion, 24),
                        null, null, 0.0F, null, composer, 432, 120);
                r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(companion, 8));
            }
            composer.r(false);
            String title;
            // A matched item with a null title also falls back to the placeholder.
            if (titledItem == null || (title = titledItem.itemTitle) == null) {
                title = placeholderText;
            }
            // Without a match the text uses ColorTextPrimary adjusted by 0.6F through Z.u_2.b; a
            // match uses ColorPrimary.
            long textColor = titledItem == null ? Z.u_2.b(0.6F, AppTheme.ColorTextPrimary) : AppTheme.ColorPrimary;
            long fontSize = app.farm.I_2.a0(14);
            F0.k_2 fontWeight = F0.k_2.h;
            D.H0_2.b(title, rowScope.d(companion, 1.0F, true), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null,
                    composer, 199680, 3120, 120784);
            long arrowColor = AppTheme.ColorTextPrimary;
            long arrowFontSize = app.farm.I_2.a0(14);
            D.H0_2.b("▾", androidx.compose.foundation.layout.a_2.j(companion, 6, 0.0F, 0.0F, 0.0F, 14), arrowColor, arrowFontSize, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
            composer.r(true);
            // The menu's open value is read from the same expanded state that the remembered
            // dismiss action is built on.
            boolean isExpanded = (Boolean) expanded.getValue();
            composer.a0(-415012353);
            Object rememberedDismiss = composer.P();
            G.g0_2 menuState;
            if (rememberedDismiss == empty) {
                rememberedDismiss = new DismissMenuAction(menuState = expanded, 0);
                composer.k0(rememberedDismiss);
            } else {
                menuState = expanded;
            }
            U1.a_2 dismissAction = (U1.a_2) rememberedDismiss;
            composer.r(false);
            D.e_2.a(isExpanded, dismissAction, null, 0L, null, null, w.e_2.a(12), ThemeSettings.current().surface, 0.0F, 8, app.farm.K0_2.h(1, ThemeSettings.current().outline),
                    O.f.b(-2133671317, new PanelContent(items, titledItem, onSelect, menuState, 11), composer), composer, 805306416, 48, 316);
            composer.r(true);
        } else {
            composer.U();
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            // In the running branch placeholderText has already become empty when bit 0x10 was
            // set; in the skipped branch it is the passed value.
            scope.d = new TextRowLambda(changed, defaults, modifier, onSelect, selected, placeholderText, items, enabled);
        }
    }

    /**
     * Fills a box built from S.n_2.a with size 8 and shape w.e_2.a with the given color; skipping
     * needs only the color slot to hold the 2 answer with bit 0 clear.
     */
    public static final void divider(long color, G.r_2 composer, int changed) {
        composer.c0(-796235815);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            r.n_2.a(androidx.compose.foundation.a_2.b(e3.u1_2.L(androidx.compose.foundation.layout.c_2.k(S.n_2.a, 8),
                    w.e_2.a), color, Z.p_2.a_3), composer, 0);
        }
        G.x0_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TimedWriter(changed, 1, color);
        }
    }

    /**
     * Takes no composer, so it runs as an ordinary function. It extends modifier by c_2.c with
     * 1.0F and shape 8, sets a background, then passes a width and color with the same shape to
     * K_2.P. Highlighted cards get the fixed value from Z.p_2.c, width 1.5 and ColorLeaf; others
     * get the theme surface, width 1 and colorAmber.
     */
    public static final S.q_2 highlightModifier(S.q_2 modifier, boolean highlighted) {
        w.d shape = w.e_2.a(8);
        S.q_2 clipped = e3.u1_2.L(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), shape);
        long background;
        if (highlighted) {
            background = Z.p_2.c(1294954464);
        } else {
            D.I0_2 defaultsValue = AppTheme.Defaults;
            background = ThemeSettings.current().surface;
        }
        return app.farm.K_2.P(androidx.compose.foundation.a_2.b(clipped, background, Z.p_2.a_3), highlighted ? (float) 1.5 : 1,
                highlighted ? AppTheme.ColorLeaf : colorAmber, shape);
    }
}
