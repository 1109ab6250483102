/*
 * Builds the shop screens' UI from a loaded ShopAssets kit: a battle-pass clock, labels, cards,
 * item rows, a purchase-quantity list, tappable shop cells and the tabbed grid that frames them.
 * The seven composables that take flag words share one shape. They fold the caller's flag word
 * with per-argument checks on stateRecord into a $dirty mask and skip their body when that mask
 * shows nothing to redo and stateRecord.E() agrees. They finish by storing an object built from
 * the same arguments in scope.d. drawCellContents walks a cell's layers, filters them by
 * conditions on a ShopCellVm and draws text or sprites, handing sprites to drawNineSlice for
 * stretched or nine-slice drawing. rememberKit supplies the kit, formatDuration turns seconds into
 * text, and the last six methods forward to the others under other names.
 */
package app.shop;

import app.solvotix.ValueChangeHandler;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BotScreens;
import app.farm.CanvasContent;
import app.farm.ComposeSlotContent;
import app.farm.DrawerContent;
import app.farm2.ActionDispatcher2;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.DelegatingCall;
import app.ui.FloatArgComposable;
import app.ui.KvkColors;
import app.ui.SectionContent;
import app.ui.ThemeSettings;
import app.union.SwitchableContent;
import app.widgets.DrawHelpers;
import app.widgets.Widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Holds only static functions and the two constants below; nothing here keeps per-instance state.
 */
public abstract class ShopUiKt {
    public static final int ZERO_INT = 0;
    /**
     * Background colour of the non-square branch of sizedPadding, computed once by Z.p_2.d when
     * the class initialises.
     */
    public static final long ACCENT_COLOR = Z.p_2.d(4294175448L);

    /**
     * Draws the battle-pass clock in a box whose c_2.l size arguments are 47·size and 49·size, so
     * size 2 gives 94 by 98, with clock_1 over the box and clock_2 in a 7·size by 19·size area.
     * The flag word i carries two-bit groups: bits 0x6 for assets and 0x30 for size.
     */
    public static final void drawBattlePassClock(ShopAssets assets, float size, G.r_2 stateRecord, int i) {
        stateRecord.c0(205398699);
        int $dirty;
        // A zero group in i leaves the check to this method: stateRecord.i(assets) then sets 4
        // when true and 2 when false. A non-zero group is kept exactly as the caller passed it.
        if ((i & 6) == 0) {
            $dirty = (stateRecord.i(assets) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        // Skip test: mask 0x13 keeps bit 0, bit 1 of the assets group and bit 4 of the size group,
        // so 18 (bits 1 and 4) is reached only when both groups hold their low pattern. For
        // example assets 2 and size 16 give 18, while size 32 leaves bit 4 clear and forces the
        // body to run. U() replaces the body only if E() is also true.
        if ((((i & 0x30) == 0 ? $dirty | (stateRecord.d(size) ? 32 : 16) : $dirty) & 0x13) == 18 && stateRecord.E()) {
            stateRecord.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 boxModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(
                    modifierCompanion, 0.0F, 0.0F, 4, 0.0F, 11), 47 * size, 49 * size);
            p0.F_2 measurePolicy = r.n_2.e(S.b_2.h, false);
            int key1 = stateRecord.P;
            G.s0_2 currentCompositionLocalScope = stateRecord.n();
            S.q_2 modifierApplied = S.a_2.d(stateRecord, boxModifier);
            r0.i_2 factoryCtor = r0.j_2.b;
            // Node sequence used throughout this file: e0(), then m(factoryCtor) when O_3 is set
            // or n0() otherwise. Then the measure policy, the locals from n() and the applied
            // modifier are written through G.d.c0 with the r0.j_2 setters. startNodeGroup runs
            // only when O_3 is set or P() no longer equals key1.
            stateRecord.e0();
            if (stateRecord.O_3) {
                stateRecord.m(factoryCtor);
            } else {
                stateRecord.n0();
            }
            G.d.c0(stateRecord, r0.j_2.f, measurePolicy);
            G.d.c0(stateRecord, r0.j_2.e, currentCompositionLocalScope);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key1)) {
                ComposeUtils.startNodeGroup(key1, stateRecord, key1, setKeyHash);
            }
            G.d.c0(stateRecord, r0.j_2.d, modifierApplied);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // Each sprite is looked up by name on every body run; a null result leaves out only
            // that image, while the a0 and r(false) calls around it run on both paths.
            Z.g_2 spr1 = assets.getSprite("UI_Img_BattlePass_clock_1");
            stateRecord.a0(-2084884416);
            if (spr1 != null) {
                DrawerContent.painterImage(spr1, null, boxScope.a(), null, null, 0.0F, null, 0, stateRecord, 48, 248);
            }
            stateRecord.r(false);
            Z.g_2 spr2 = assets.getSprite("UI_Img_BattlePass_clock_2");
            stateRecord.a0(-2084881277);
            if (spr2 != null) {
                DrawerContent.painterImage(spr2, null,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.l(
                                modifierCompanion, 7 * size, 19 * size), 0.0F, 0.0F, 0.0F, 1, 7),
                        null, null, 0.0F, null, 0, stateRecord, 48, 248);
            }
            stateRecord.r(false);
            // Closes the node opened by e0() above; the two r(false) calls before it close the two
            // a0 groups.
            stateRecord.r(true);
        }
        // Runs whether or not the body was skipped; when v() returns a scope, its d field gets a
        // FloatArgComposable holding assets, size and the caller's flag word i, not $dirty.
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            scope.d = new FloatArgComposable(assets, size, i, 1);
        }
    }

    /**
     * Draws text in color inside a box, with a font size of at least 10: size 8 draws at 10 and
     * size 14 at 14. Flag groups are 0x6 text, 0x30 size and 0x180 color. A fourth group, 0xc00,
     * is filled from stateRecord.h(false).
     */
    public static final void drawLabel(float size, int flags, long color, G.r_2 stateRecord, String text) {
        stateRecord.c0(1511461768);
        int $dirty;
        if ((flags & 6) == 0) {
            $dirty = (stateRecord.g(text) ? 4 : 2) | flags;
        } else {
            $dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            $dirty |= stateRecord.d(size) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            $dirty |= stateRecord.f(color) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            $dirty |= stateRecord.h(false) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 and the low bit of each of the four groups. Because 1170 is
        // 2|16|128|1024, the body is skipped only when every group holds its low pattern and E()
        // is true.
        if (($dirty & 0x493) == 1170 && stateRecord.E()) {
            stateRecord.U();
        } else {
            // BotScreens.withFloatBits combines the clamped size with a fixed constant into the
            // packed long passed as the text size below.
            long size2 = BotScreens.withFloatBits(Math.max(10.0F, size), 4294967296L);
            S.n_2 boxModifier = S.n_2.a;
            p0.F_2 measurePolicy = r.n_2.e(S.b_2.d, false);
            int key1 = stateRecord.P;
            G.s0_2 currentCompositionLocalScope = stateRecord.n();
            S.q_2 modifierApplied = S.a_2.d(stateRecord, boxModifier);
            r0.i_2 factoryCtor = r0.j_2.b;
            stateRecord.e0();
            if (stateRecord.O_3) {
                stateRecord.m(factoryCtor);
            } else {
                stateRecord.n0();
            }
            G.d.c0(stateRecord, r0.j_2.f, measurePolicy);
            G.d.c0(stateRecord, r0.j_2.e, currentCompositionLocalScope);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key1)) {
                ComposeUtils.startNodeGroup(key1, stateRecord, key1, setKeyHash);
            }
            G.d.c0(stateRecord, r0.j_2.d, modifierApplied);
            stateRecord.a0(1288472353);
            stateRecord.r(false);
            // The forwarded flag word keeps the text bits ($dirty & 0xe) and the color bits
            // ($dirty & 0x380) and ORs in 0x30000. The other arguments are constants, so only
            // text, color and size2 vary between calls.
            D.H0_2.b(text, null, color, size2, null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    stateRecord, $dirty & 0xe | 0x30000 | $dirty & 0x380, 3072, 122834);
            stateRecord.r(true);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            // SwitchableContent receives text, size, color and the caller's flags, in that order,
            // which differs from this method's parameter order.
            scope.d = new SwitchableContent(text, size, color, flags);
        }
    }

    /**
     * Lays out the items through SectionContent, scaling each from the config's "mini" cell so
     * that one cell spans tileSize: a mini width of 68 with tileSize 34 gives scale 0.5. assets
     * must be non-null or checkNotNullParameter throws. Bit 8 of i2 marks the modifier as not
     * supplied, and S.n_2.a is used instead.
     */
    public static final void drawItemRow(ShopAssets assets, List items, float tileSize, S.q_2 modifier, G.r_2 stateRecord,
            int i, int i2) {
        Intrinsics.checkNotNullParameter(assets, "kit");
        stateRecord.c0(-1816212521);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (stateRecord.i(assets) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= stateRecord.i(items) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= stateRecord.d(tileSize) ? 256 : 128;
        }
        // With the default bit set, the modifier group is forced to 0xc00 rather than queried,
        // which keeps its bit 1024 set for the skip test below.
        int defaultModifier = i2 & 8;
        S.q_2 modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((i & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= stateRecord.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if (($dirty & 0x493) == 1170 && stateRecord.E()) {
            stateRecord.U();
        } else {
            // The default is applied only inside the body, so a skipped run passes the modifier
            // exactly as received to ShopCompleteAction.
            if (defaultModifier != 0) {
                modifier2 = S.n_2.a;
            }
            // An empty list draws nothing: it registers ShopCompleteAction with a last argument of
            // 0 and returns before the text measurer or the mini cell are touched. The trailing
            // registration with 1 is not reached on this path.
            if (items.isEmpty()) {
                G.x0_2 scope = stateRecord.v();
                if (scope != null) {
                    scope.d = new ShopCompleteAction(assets, items, tileSize, modifier2, i, i2, 0);
                }
                return;
            }
            A0.K_2 textMeasurer = Widgets.rememberTextMeasurer(stateRecord);
            // getCell("mini") is called on every non-empty body run, and its width is the divisor
            // for scale.
            ShopCell compact = assets.config.getCell("mini");
            float scale = tileSize / compact.width;
            // $dirty >> 9 & 0xe moves the modifier group (0xc00) to the first group position; a
            // defaulted modifier gives 0xc00 >> 9 = 6. 0x180000 is ORed in as a fixed group.
            app.compose.layout.G_2.a(modifier2, null, null, 0, 0, null,
                    O.f.b(-719664772, new SectionContent(items, compact, scale, assets, (app.core.TextMeasurer) textMeasurer), stateRecord),
                    stateRecord, $dirty >> 9 & 0xe | 0x180000, 62);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            scope.d = new ShopCompleteAction(assets, items, tileSize, modifier2, i, i2, 1);
        }
    }

    /**
     * Draws a card at least 26 wide (width 20 becomes 26) styled by sizedPadding(6, …), which is
     * square when the theme is not classic, and calls content inside a vertically centred row.
     * Groups are 0x6 width, 0x30 modifier (defaulted when i2 bit 2 is set) and 0x180 content. The
     * skip test needs mask 0x93 to equal 146 = 2|16|128.
     */
    public static final void drawCard(float width, S.q_2 modifier, O.a_2 content, G.r_2 stateRecord, int i, int i2) {
        stateRecord.c0(-1007887146);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (stateRecord.d(width) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        int defaultModifier = i2 & 2;
        S.q_2 modifier2;
        if (defaultModifier != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((i & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= stateRecord.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x180) == 0) {
            $dirty |= stateRecord.i(content) ? 256 : 128;
        }
        if (($dirty & 0x93) == 146 && stateRecord.E()) {
            stateRecord.U();
        } else {
            S.n_2 modifierCompanion = S.n_2.a;
            if (defaultModifier != 0) {
                modifier2 = modifierCompanion;
            }
            // Math.max keeps the size argument at 26 or more, and the sizedPadding modifier is
            // chained after it with h; the theme is read on each body run.
            S.q_2 boxModifier = androidx.compose.foundation.layout.c_2.e(modifier2, Math.max(26.0F, width))
                    .h(sizedPadding(6, !ThemeSettings.isClassicTheme()));
            p0.F_2 measurePolicy = r.n_2.e(S.b_2.g, false);
            int key1 = stateRecord.P;
            G.s0_2 currentCompositionLocalScope = stateRecord.n();
            S.q_2 modifierApplied = S.a_2.d(stateRecord, boxModifier);
            r0.i_2 factoryCtor = r0.j_2.b;
            stateRecord.e0();
            if (stateRecord.O_3) {
                stateRecord.m(factoryCtor);
            } else {
                stateRecord.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(stateRecord, setMeasurePolicy, measurePolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(stateRecord, setLocals, currentCompositionLocalScope);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key1)) {
                ComposeUtils.startNodeGroup(key1, stateRecord, key1, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(stateRecord, setModifier, modifierApplied);
            // Second node nested in the first: a row built with r.i_2.a and S.b_2.n, reusing
            // factoryCtor and the setters taken above.
            S.q_2 inner = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 4, 0.0F, 10, 0.0F, 10);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, stateRecord, 48);
            int key12 = stateRecord.P;
            G.s0_2 currentCompositionLocalScope2 = stateRecord.n();
            S.q_2 innerApplied = S.a_2.d(stateRecord, inner);
            stateRecord.e0();
            if (stateRecord.O_3) {
                stateRecord.m(factoryCtor);
            } else {
                stateRecord.n0();
            }
            G.d.c0(stateRecord, setMeasurePolicy, rowPolicy);
            G.d.c0(stateRecord, setLocals, currentCompositionLocalScope2);
            if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key12)) {
                ComposeUtils.startNodeGroup(key12, stateRecord, key12, setKeyHash);
            }
            G.d.c0(stateRecord, setModifier, innerApplied);
            // $dirty >> 6 & 0xe shifts the content group 0x180 down to bits 1–2 before passing it
            // to content.g: 256 becomes 4 and 128 becomes 2.
            content.g(stateRecord, $dirty >> 6 & 0xe);
            // The two r(true) calls close the row node and then the outer box node, in reverse
            // order of opening.
            stateRecord.r(true);
            stateRecord.r(true);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            // ComposeSlotContent gets the same arguments, both flag words and a trailing 4.
            scope.d = new ComposeSlotContent(width, modifier2, content, i, i2, 4);
        }
    }

    /**
     * Shows a framed column with a title and a help line, then one block per QtyRow. Each block
     * holds its icon, name, a limit note with the amount to buy, and −, text field, + and max
     * controls. Every control callback is built from onChange and the row and kept in a
     * stateRecord slot. Groups are 0x6 assets, 0x30 items and 0x180 onChange.
     */
    public static final void drawShopItems(ShopAssets assets, List items, U1.e_2 onChange, G.r_2 stateRecord, int i) {
        stateRecord.c0(202922874);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (stateRecord.i(assets) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= stateRecord.i(items) ? 32 : 16;
        }
        // $dirty2 is the final mask; its onChange group (0x380) is later compared with 256 to
        // decide whether callbacks are rebuilt.
        int $dirty2 = (i & 0x180) == 0 ? $dirty | (stateRecord.i(onChange) ? 256 : 128) : $dirty;
        if (($dirty2 & 0x93) == 146 && stateRecord.E()) {
            stateRecord.U();
        } else {
            // Translated on each body run and reused as the max button text, as the field text for
            // a row without a chosen quantity, and as an input of the sync callback.
            String maxText = LanguageRegistry.translate("макс");
            S.n_2 modifierCompanion = S.n_2.a;
            // The outer frame uses corner 8 and gap 6 with the palette's surface and border
            // colours, all read again on each body run.
            S.q_2 padded = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
            float gap = 6;
            S.q_2 paddingApplied = androidx.compose.foundation.layout.a_2.j(padded, 0.0F, gap, 0.0F, 0.0F, 13);
            float corner = 8;
            S.q_2 clipped = AppUtils.withColorFilter(paddingApplied, w.e_2.a(corner));
            D.I0_2 typography = AppTheme.typography;
            long bgColor = ThemeSettings.currentPalette().surface;
            C2.l_2 rectangleShape = Z.p_2.a_3;
            S.q_2 backgroundApplied = androidx.compose.foundation.a_2.b(clipped, bgColor, rectangleShape);
            float borderWidth = 1;
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(
                    backgroundApplied, borderWidth, ThemeSettings.currentPalette().border, w.e_2.a(corner)), corner, gap);
            r.c_2 arrangementTop = r.i_2.c;
            S.g_2 alignStart = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(arrangementTop, alignStart, stateRecord, 0);
            int key1 = stateRecord.P;
            G.s0_2 currentCompositionLocalScope = stateRecord.n();
            S.q_2 modifierApplied = S.a_2.d(stateRecord, boxModifier);
            r0.i_2 factoryCtor = r0.j_2.b;
            stateRecord.e0();
            if (stateRecord.O_3) {
                stateRecord.m(factoryCtor);
            } else {
                stateRecord.n0();
            }
            G.d.c0(stateRecord, r0.j_2.f, columnPolicy);
            G.d.c0(stateRecord, r0.j_2.e, currentCompositionLocalScope);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key1)) {
                ComposeUtils.startNodeGroup(key1, stateRecord, key1, setKeyHash);
            }
            G.d.c0(stateRecord, r0.j_2.d, modifierApplied);
            String title = LanguageRegistry.translate("Количество к покупке");
            long primaryColor = AppTheme.ColorPrimary;
            F0.k_2 bold = F0.k_2.h;
            D.H0_2.b(title, null, primaryColor, BotScreens.toSp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, stateRecord, 199680, 0, 131026);
            D.H0_2.b(LanguageRegistry.translate("«−» и «+» — сколько штук купить, «макс» — весь остаток лимита."),
                    null, AppTheme.ColorOnBackground, BotScreens.toSp(12), null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, stateRecord, 3072, 0, 131058);
            stateRecord.a0(107663551);
            // items is cast to List<QtyRow> while iterating, so an element of another type throws
            // ClassCastException when its turn comes.
            for (QtyRow row : (List<QtyRow>) items) {
                // Worked values for valid: want 5 with limit 10 gives 5; want 10 with limit 10
                // gives 0; want 7 with limit 0 gives 7; want -2 gives 0.
                int raw = row.want;
                int lim = row.limit;
                // Only a positive amount below the limit counts as a chosen quantity
                int valid = raw <= 0 || lim > 0 && raw >= lim ? 0 : raw;
                // Classic and non-classic themes differ only in these values and frames.
                // Non-classic uses 8 before each row, the AppUtils.scaledGameRow frame and 10 and
                // 8 around the content. Classic uses 6, a surfaceAlt fill with a border, and 6 and
                // 4.
                boolean classic = ThemeSettings.isClassicTheme();
                S.q_2 paddingModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, !classic ? corner : gap,
                        0.0F, 0.0F, 13);
                boolean enabled = row.enabled;
                // alphaModifier gets 0.55 for a disabled row and 1 otherwise; the buttons and
                // field also receive row.enabled.
                S.q_2 alphaModifier = BotScreens.alphaModifier(paddingModifier, enabled ? 1.0F : 0.55F);
                S.q_2 frameModifier;
                if (!classic) {
                    frameModifier = AppUtils.scaledGameRow(modifierCompanion, false, 10, 1);
                } else {
                    frameModifier = AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.b(
                            AppUtils.withColorFilter(modifierCompanion, w.e_2.a(gap)),
                            ThemeSettings.currentPalette().surfaceAlt, rectangleShape), borderWidth,
                            ThemeSettings.currentPalette().border, w.e_2.a(gap));
                }
                S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(alphaModifier.h(frameModifier),
                        !classic ? 10 : gap, !classic ? corner : 4);
                r.c_2 rowArrangementTop = r.i_2.c;
                r.v_2 rowColumnPolicy = r.t_2.a(rowArrangementTop, alignStart, stateRecord, 0);
                int key12 = stateRecord.P;
                G.s0_2 currentCompositionLocalScope2 = stateRecord.n();
                S.q_2 modifierApplied2 = S.a_2.d(stateRecord, rowModifier);
                r0.i_2 rowFactoryCtor = r0.j_2.b;
                stateRecord.e0();
                if (stateRecord.O_3) {
                    stateRecord.m(rowFactoryCtor);
                } else {
                    stateRecord.n0();
                }
                r0.h_2 setMeasurePolicy = r0.j_2.f;
                G.d.c0(stateRecord, setMeasurePolicy, rowColumnPolicy);
                r0.h_2 setLocals = r0.j_2.e;
                G.d.c0(stateRecord, setLocals, currentCompositionLocalScope2);
                r0.h_2 rowSetKeyHash = r0.j_2.g;
                if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key12)) {
                    ComposeUtils.startNodeGroup(key12, stateRecord, key12, rowSetKeyHash);
                }
                r0.h_2 setModifier = r0.j_2.d;
                G.d.c0(stateRecord, setModifier, modifierApplied2);
                S.h_2 centerVertically = S.b_2.n;
                r.e0_2 headerPolicy = r.d0_2.b(r.i_2.a, centerVertically, stateRecord, 48);
                int key2 = stateRecord.P;
                G.s0_2 currentCompositionLocalScope3 = stateRecord.n();
                S.q_2 headerModifier = S.a_2.d(stateRecord, modifierCompanion);
                stateRecord.e0();
                if (stateRecord.O_3) {
                    stateRecord.m(rowFactoryCtor);
                } else {
                    stateRecord.n0();
                }
                G.d.c0(stateRecord, setMeasurePolicy, headerPolicy);
                G.d.c0(stateRecord, setLocals, currentCompositionLocalScope3);
                if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key2)) {
                    ComposeUtils.startNodeGroup(key2, stateRecord, key2, rowSetKeyHash);
                }
                G.d.c0(stateRecord, setModifier, headerModifier);
                r.g0_2 rowScope = r.g0_2.b;
                // The icon reuses drawItemRow with a one-element list at tile size 34. i2 = 8
                // selects its default modifier. The flag word forwards this method's assets group
                // and fixes the tileSize group to 0x180 so it is not queried again.
                drawItemRow(assets, AppUtils.singletonListOf(row.icon), 34.0F, null, stateRecord, $dirty2 & 0xe | 0x180, 8);
                // The name and note column is built from rowScope.d(…, 1.0F, true) as its own
                // column node inside the header row.
                S.q_2 weightedModifier = rowScope.d(androidx.compose.foundation.layout.a_2.j(modifierCompanion, gap, 0.0F,
                        0.0F, 0.0F, 14), 1.0F, true);
                r.v_2 contentPolicy = r.t_2.a(rowArrangementTop, alignStart, stateRecord, 0);
                int key3 = stateRecord.P;
                G.s0_2 currentCompositionLocalScope4 = stateRecord.n();
                S.q_2 contentModifier = S.a_2.d(stateRecord, weightedModifier);
                stateRecord.e0();
                if (stateRecord.O_3) {
                    stateRecord.m(rowFactoryCtor);
                } else {
                    stateRecord.n0();
                }
                G.d.c0(stateRecord, setMeasurePolicy, contentPolicy);
                G.d.c0(stateRecord, setLocals, currentCompositionLocalScope4);
                if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key3)) {
                    ComposeUtils.startNodeGroup(key3, stateRecord, key3, rowSetKeyHash);
                }
                G.d.c0(stateRecord, setModifier, contentModifier);
                long nameColor = AppTheme.ColorPrimary;
                F0.k_2 nameWeight = F0.k_2.h;
                long nameSize = BotScreens.toSp(13);
                D.H0_2.b(row.name, null, nameColor, nameSize, null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, stateRecord, 199680, 3120, 120786);
                int remainVal = row.remain;
                String sep2 = "";
                String limitNote;
                // Limit note by case: limit 10 with remain 3 formats "осталось {0} из {1}" with 3
                // and 10, and limit 10 with a negative remain uses the "лимит" form. No limit with
                // remain 5 uses the one-number form, and neither known gives an empty note.
                if (lim > 0 && remainVal >= 0) {
                    limitNote = LanguageRegistry.format("осталось {0} из {1}", remainVal < 0 ? 0 : remainVal, lim);
                } else if (lim > 0) {
                    limitNote = LanguageRegistry.format("лимит {0}", lim);
                } else if (remainVal >= 0) {
                    limitNote = LanguageRegistry.format("осталось {0}", remainVal < 0 ? 0 : remainVal);
                } else {
                    limitNote = "";
                }
                // Amount to buy: a negative remain falls back to the limit, then to 0, and a
                // positive result is capped by a chosen quantity. Remain 3, limit 10, valid 5
                // gives 3, and remain -1, limit 10, valid 4 gives 4. Remain 3 with valid 0 keeps
                // 3, and remain -1 with limit 0 gives 0.
                if (remainVal < 0) {
                    remainVal = lim;
                }
                if (remainVal < 0) {
                    remainVal = 0;
                }
                if (remainVal <= 0) {
                    remainVal = 0;
                } else {
                    int capped;
                    // This applies the same range test that produced valid, so capped equals valid
                    // here.
                    if (valid <= 0 || lim > 0 && valid >= lim) {
                        capped = 0;
                    } else {
                        capped = valid;
                    }
                    if (capped > 0) {
                        remainVal = Math.min(capped, remainVal);
                    }
                }
                // The " · " separator appears only when there is a note, so a row without limit
                // data shows just the buy amount.
                if (limitNote.length() > 0) {
                    sep2 = " · ";
                }
                D.H0_2.b(StringUtils.concatThree(limitNote, sep2, LanguageRegistry.format("купим {0} шт.", remainVal)),
                        null, AppTheme.ColorOnBackground, BotScreens.toSp(12), null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, stateRecord, 3072, 0, 131058);
                stateRecord.r(true);
                stateRecord.r(true);
                S.q_2 actionsModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13);
                // Controls row built with r.i_2.g(gap) and S.b_2.n, holding −, the text field, +
                // and max in that order.
                r.e0_2 actionsPolicy = r.d0_2.b(r.i_2.g(gap), centerVertically, stateRecord, 54);
                int key4 = stateRecord.P;
                G.s0_2 currentCompositionLocalScope5 = stateRecord.n();
                S.q_2 actionsModifier2 = S.a_2.d(stateRecord, actionsModifier);
                stateRecord.e0();
                if (stateRecord.O_3) {
                    stateRecord.m(rowFactoryCtor);
                } else {
                    stateRecord.n0();
                }
                G.d.c0(stateRecord, setMeasurePolicy, actionsPolicy);
                G.d.c0(stateRecord, setLocals, currentCompositionLocalScope5);
                if (stateRecord.O_3 || !Intrinsics.areEqual(stateRecord.P(), key4)) {
                    ComposeUtils.startNodeGroup(key4, stateRecord, key4, rowSetKeyHash);
                }
                G.d.c0(stateRecord, setModifier, actionsModifier2);
                stateRecord.a0(1457844412);
                // changedOnChange == 256 holds when stateRecord.i(onChange) returned true or the
                // caller passed that exact pattern in i. It feeds the minus, change, plus and max
                // callbacks; the sync callback does not depend on it.
                int changedOnChange = $dirty2 & 0x380;
                boolean oldValue = changedOnChange == 256;
                // The minus callback is ShopRowTask(onChange, row, 0). It is read from the slot
                // with P() and replaced through k0 when the row check or the onChange test is
                // true, or when the slot still holds emptyMarker.
                boolean invalid = stateRecord.g(row) | oldValue;
                Object minusValue = stateRecord.P();
                G.Z_2 emptyMarker = G.m_2.a;
                if (invalid || minusValue == emptyMarker) {
                    minusValue = new ShopRowTask(onChange, row, 0);
                    stateRecord.k0(minusValue);
                }
                U1.a_2 minusClickFn = (U1.a_2) minusValue;
                stateRecord.r(false);
                Widgets.actionButton("−", minusClickFn, null, null, row.enabled, null, stateRecord, 6, 44);
                stateRecord.a0(1457848015);
                // The text state depends only on row.slotId: while slotId stays the same the state
                // keeps whatever value it holds. When slotId changes it is rebuilt from the row's
                // valid quantity.
                boolean changedKey = stateRecord.e(row.slotId);
                Object textValue = stateRecord.P();
                if (changedKey || textValue == emptyMarker) {
                    int initial;
                    // The same range rule as valid, and valid already passed it, so initial is
                    // valid itself: valid 4 gives "4" and valid 0 gives maxText.
                    if (valid > 0 && (lim <= 0 || valid < lim)) {
                        initial = valid;
                    } else {
                        initial = 0;
                    }
                    textValue = G.d.R(initial <= 0 ? maxText : String.valueOf(initial), G.Z_2.i);
                    stateRecord.k0(textValue);
                }
                G.g0_2 textState = (G.g0_2) textValue;
                stateRecord.r(false);
                Integer validKey = valid;
                Integer limitKey = lim;
                stateRecord.a0(1457852051);
                // MaxWordSetter receives valid, the row, maxText and textState used as a
                // MutableState, and is rebuilt when any of the four checks returns true.
                boolean invalid2 = stateRecord.g(textState) | stateRecord.e(valid) | stateRecord.g(row)
                        | stateRecord.g(maxText);
                Object syncValue = stateRecord.P();
                if (invalid2 || syncValue == emptyMarker) {
                    syncValue = new MaxWordSetter(valid, row, maxText, (androidx.compose.runtime.MutableState) textState, null);
                    stateRecord.k0(syncValue);
                }
                U1.e_2 maxWordSetter = (U1.e_2) syncValue;
                stateRecord.r(false);
                // maxWordSetter is handed to G.d.g with validKey and limitKey, the boxed valid and
                // lim of this row.
                G.d.g(validKey, limitKey, maxWordSetter, stateRecord);
                // The field displays textState's current value; edits go to ValueChangeHandler,
                // built from the row, valid, onChange and textState.
                String fieldText = (String) textState.getValue();
                stateRecord.a0(1457856778);
                boolean invalid3 = stateRecord.g(textState) | stateRecord.g(row) | stateRecord.e(valid)
                        | changedOnChange == 256;
                Object changeValue = stateRecord.P();
                if (invalid3 || changeValue == emptyMarker) {
                    changeValue = new ValueChangeHandler(row, valid, onChange, textState);
                    stateRecord.k0(changeValue);
                }
                U1.c_2 onTextChanged = (U1.c_2) changeValue;
                stateRecord.r(false);
                // The field is 76 wide, and !enabled is passed as its eighth argument, so a
                // disabled row passes true there.
                Widgets.renderTextField(fieldText, onTextChanged, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 76),
                        null, 3, false, false, !enabled, 0.0F, false, false, stateRecord, 24960, 0, 1896);
                stateRecord.a0(1457878587);
                boolean keyCheck = changedOnChange == 256;
                boolean invalid4 = stateRecord.g(row) | keyCheck;
                Object plusValue = stateRecord.P();
                if (invalid4 || plusValue == emptyMarker) {
                    plusValue = new ShopRowTask(onChange, row, 1);
                    stateRecord.k0(plusValue);
                }
                U1.a_2 plusClickFn = (U1.a_2) plusValue;
                stateRecord.r(false);
                Widgets.actionButton("+", plusClickFn, null, null, row.enabled, null, stateRecord, 6, 44);
                // toggleState is true exactly when the row has no chosen quantity, the same case
                // in which the field started with maxText.
                boolean toggleState = valid <= 0;
                stateRecord.a0(1457882529);
                boolean invalid5 = stateRecord.g(row) | changedOnChange == 256;
                Object maxValue = stateRecord.P();
                if (invalid5 || maxValue == emptyMarker) {
                    // The max callback uses the two-argument ShopRowTask constructor with the row
                    // first, unlike the minus and plus callbacks.
                    maxValue = new ShopRowTask(row, onChange);
                    stateRecord.k0(maxValue);
                }
                U1.a_2 maxClick = (U1.a_2) maxValue;
                stateRecord.r(false);
                Widgets.showTextWithFlag(maxText, toggleState, maxClick, null, row.enabled, null, null, stateRecord, 0, 104);
                // Closes the controls row and then the row's column node; the outer column stays
                // open until after the loop.
                stateRecord.r(true);
                stateRecord.r(true);
            }
            // r(false) closes the a0(107663551) group opened before the loop, and r(true) closes
            // the outer column node.
            stateRecord.r(false);
            stateRecord.r(true);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            // DelegatingCall gets the caller's flag word first, then assets, items, onChange and
            // 26.
            scope.d = new DelegatingCall(i, assets, items, onChange, 26);
        }
    }

    /**
     * Places one shop cell in a box offset by its ShopCell offsets and sized cell.width·size by
     * cell.height·size, at alpha 0.6 while vm.busy. It adds click handling according to
     * vm.clickable and which callbacks are non-null, then draws the contents on a canvas through a
     * stored CanvasDrawAction. tm and vm must be non-null. Groups are 0x6 assets, 0x30 tm, 0x180
     * vm, 0xc00 size, 0x6000 primary and 0x30000 secondary, and skipping needs mask 0x12493 to
     * equal 74898.
     */
    public static final void drawCell(ShopAssets assets, A0.K_2 tm, ShopCellVm vm, float size, U1.c_2 onPrimaryClick,
            U1.c_2 onSecondaryClick, G.r_2 stateRecord, int i) {
        Intrinsics.checkNotNullParameter(tm, "tm");
        Intrinsics.checkNotNullParameter(vm, "vm");
        stateRecord.c0(749193344);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (stateRecord.i(assets) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= stateRecord.g(tm) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= stateRecord.g(vm) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= stateRecord.d(size) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= stateRecord.i(onPrimaryClick) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            $dirty |= stateRecord.i(onSecondaryClick) ? 131072 : 65536;
        }
        if ((0x12493 & $dirty) == 74898 && stateRecord.E()) {
            stateRecord.U();
        } else {
            ShopCell cell = assets.config.getCell(vm.kind);
            // Offsets are halved after scaling and x gets one extra unit: offsetX 10, offsetY -4
            // and size 2 give x = 11 and y = -4.
            float x = cell.offsetX * size / 2.0F + 1;
            float y = cell.offsetY * size / 2.0F;
            S.q_2 boxModifier = BotScreens.alphaModifier(androidx.compose.foundation.layout.c_2.l(
                    androidx.compose.foundation.layout.a_2.g(S.n_2.a, x, y), cell.width * size, cell.height * size),
                    vm.busy ? 0.6F : 1.0F);
            G.Z_2 emptyMarker = G.m_2.a;
            // A clickable cell with at least one callback gets DispatchAction kinds 1 and 2, built
            // from whatever onSecondaryClick and onPrimaryClick hold. A non-clickable cell with a
            // secondary callback gets kind 0 plus an ActionDispatcher2(18). In every other case no
            // click handling is added.
            if (vm.clickable && (onPrimaryClick != null || onSecondaryClick != null)) {
                stateRecord.a0(1073911777);
                stateRecord.a0(1835760199);
                int vmBits = $dirty & 0x380;
                // The secondary action is rebuilt when $dirty & 0x70000 equals 131072 or the vm
                // group equals 256, and the primary action likewise with 0xe000 and 16384.
                boolean invalid = ($dirty & 0x70000) == 131072 | vmBits == 256;
                Object secondaryValue = stateRecord.P();
                if (invalid || secondaryValue == emptyMarker) {
                    secondaryValue = new DispatchAction(onSecondaryClick, vm, 1);
                    stateRecord.k0(secondaryValue);
                }
                U1.a_2 secondaryClick = (U1.a_2) secondaryValue;
                stateRecord.r(false);
                stateRecord.a0(1835758952);
                boolean invalid2 = (0xe000 & $dirty) == 16384 | vmBits == 256;
                Object primaryValue = stateRecord.P();
                if (invalid2 || primaryValue == emptyMarker) {
                    primaryValue = new DispatchAction(onPrimaryClick, vm, 2);
                    stateRecord.k0(primaryValue);
                }
                U1.a_2 primaryClick = (U1.a_2) primaryValue;
                stateRecord.r(false);
                // a_2.h receives the secondary action before the primary one.
                boxModifier = androidx.compose.foundation.a_2.h(boxModifier, secondaryClick, primaryClick);
                stateRecord.r(false);
            } else if (onSecondaryClick != null) {
                stateRecord.a0(1074047774);
                stateRecord.a0(1835763935);
                boolean invalid = ($dirty & 0x70000) == 131072 | ($dirty & 0x380) == 256;
                Object secondaryValue = stateRecord.P();
                if (invalid || secondaryValue == emptyMarker) {
                    secondaryValue = new DispatchAction(onSecondaryClick, vm, 0);
                    stateRecord.k0(secondaryValue);
                }
                U1.a_2 secondaryClick = (U1.a_2) secondaryValue;
                // The ActionDispatcher2 object is built only while the slot read through
                // ComposeUtils.rememberValue holds emptyMarker; later runs reuse the stored one.
                Object noOpValue = ComposeUtils.rememberValue(1835763347, stateRecord, false);
                if (noOpValue == emptyMarker) {
                    noOpValue = new ActionDispatcher2(18);
                    stateRecord.k0(noOpValue);
                }
                U1.a_2 noOpClick = (U1.a_2) noOpValue;
                stateRecord.r(false);
                boxModifier = androidx.compose.foundation.a_2.h(boxModifier, secondaryClick, noOpClick);
                stateRecord.r(false);
            } else {
                stateRecord.a0(1074127537);
                stateRecord.r(false);
            }
            stateRecord.a0(1835765123);
            // The draw action is rebuilt when the assets or cell checks return true, or when the
            // tm (0x70), vm (0x380) or size (0x1c00) group shows its changed pattern. The click
            // callbacks are not among its inputs.
            boolean invalid = stateRecord.i(assets) | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256
                    | stateRecord.i(cell) | ($dirty & 0x1c00) == 2048;
            Object drawValue = stateRecord.P();
            if (invalid || drawValue == emptyMarker) {
                CanvasDrawAction drawAction = new CanvasDrawAction(assets, tm, vm, cell, size, 0);
                stateRecord.k0(drawAction);
                drawValue = drawAction;
            }
            U1.c_2 onDraw = (U1.c_2) drawValue;
            stateRecord.r(false);
            CanvasContent.canvas(boxModifier, onDraw, stateRecord, 0);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            // DrawBorderLambda takes all the original arguments and the caller's flag word i.
            scope.d = new DrawBorderLambda(assets, tm, vm, size, onPrimaryClick, onSecondaryClick, i);
        }
    }

    /**
     * Frames the grid as a bordered card filled with config.cardColor and hands every other
     * argument to CardContent, together with config and a toggleState that is true outside the
     * classic theme. The classic theme switches the shape value from 12 to 10 and the border from
     * 1.5 to 1. It also uses the palette border colour instead of KvkColors.cardBorder and drops
     * the frame values from 8 to 6. ticker, onTab, footer, empty and onCell must be non-null.
     * $dirty holds ten groups, kit to footer, and $dirty2 holds five, empty to onPrimaryClick.
     */
    public static final void drawGrid(ShopAssets kit, String title, long accentColor, long borderColor, U1.c_2 ticker,
            List tabs, int activeTab, U1.c_2 onTab, List cells, String footer, String empty, U1.c_2 onCell,
            S.q_2 modifier, List gridLayouts, U1.e_2 onPrimaryClick, G.r_2 stateRecord, int i, int i2) {
        Intrinsics.checkNotNullParameter(ticker, "timerText");
        Intrinsics.checkNotNullParameter(onTab, "onTab");
        Intrinsics.checkNotNullParameter(footer, "footer");
        Intrinsics.checkNotNullParameter(empty, "empty");
        Intrinsics.checkNotNullParameter(onCell, "onCell");
        stateRecord.c0(-2039377303);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = (stateRecord.i(kit) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= stateRecord.g(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= stateRecord.f(accentColor) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= stateRecord.f(borderColor) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= stateRecord.i(ticker) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            $dirty |= stateRecord.i(tabs) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            $dirty |= stateRecord.e(activeTab) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            $dirty |= stateRecord.i(onTab) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            $dirty |= stateRecord.i(cells) ? 67108864 : 33554432;
        }
        if ((i & 0x30000000) == 0) {
            $dirty |= stateRecord.g(footer) ? 536870912 : 268435456;
        }
        int $dirty1;
        if ((i2 & 6) == 0) {
            $dirty1 = i2 | (stateRecord.g(empty) ? 4 : 2);
        } else {
            $dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            $dirty1 |= stateRecord.i(onCell) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            $dirty1 |= stateRecord.g(modifier) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            $dirty1 |= stateRecord.i(gridLayouts) ? 2048 : 1024;
        }
        int $dirty2 = (i2 & 0x6000) == 0 ? $dirty1 | (stateRecord.i(onPrimaryClick) ? 16384 : 8192) : $dirty1;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten groups, and 306783378 is that
        // mask without bit 0. The 0x2493 and 9362 test does the same for the five groups of the
        // second word, and both must match with E() true to skip.
        if (($dirty & 0x12492493) == 306783378 && ($dirty2 & 0x2493) == 9362 && stateRecord.E()) {
            stateRecord.U();
        } else {
            boolean classic = ThemeSettings.isClassicTheme();
            boolean toggleState = !classic;
            w.d cornerShape = w.e_2.a(!classic ? 12 : 10);
            S.q_2 clipped = AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), cornerShape);
            ShopConfig config = kit.config;
            // config.cardColor is narrowed to int before Z.p_2.c turns it into the fill colour.
            S.q_2 backgroundApplied = androidx.compose.foundation.a_2.b(clipped, Z.p_2.c((int) config.cardColor), Z.p_2.a_3);
            float borderWidth = !classic ? (float) 1.5 : 1;
            long borderColorResult;
            if (!classic) {
                borderColorResult = KvkColors.cardBorder;
            } else {
                D.I0_2 typography = AppTheme.typography;
                borderColorResult = ThemeSettings.currentPalette().border;
            }
            // Everything inside the frame comes from the CardContent lambda registered through
            // O.f.b under a fixed key; this method only builds the frame modifier.
            r.b_2.a(androidx.compose.foundation.layout.a_2.g(AllianceLogContent.borderWithColor(backgroundApplied,
                    borderWidth, borderColorResult, cornerShape), !classic ? (float) 8 : 6, !classic ? (float) 8 : 6),
                    null, false,
                    O.f.b(1693780159, new CardContent(tabs, empty, cells, gridLayouts, kit, onPrimaryClick, footer,
                            borderColor, ticker, config, title, accentColor, activeTab, onTab, toggleState, onCell),
                            stateRecord), stateRecord, 3072, 6);
        }
        G.x0_2 scope = stateRecord.v();
        if (scope != null) {
            scope.d = new ShopSellAction(kit, title, accentColor, borderColor, ticker, tabs, activeTab, onTab, cells,
                    footer, empty, onCell, modifier, gridLayouts, onPrimaryClick, i, i2);
        }
    }

    /**
     * Draws the layers of one cell in list order into scope. Cell sizes are multiplied by scale,
     * and a layer is kept only if every whenAll condition matches vm. A kept layer is drawn as
     * text when layer.text is non-empty, otherwise as a sprite resolved from layer.id. scope, kit,
     * tm and vm must be non-null.
     */
    public static final void drawCellContents(b0.d scope, ShopAssets kit, A0.K_2 tm, ShopCellVm vm, ShopCell cell,
            float scale) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(kit, "kit");
        Intrinsics.checkNotNullParameter(tm, "tm");
        Intrinsics.checkNotNullParameter(vm, "vm");
        float sizePx = cell.width * scale;
        float sizePy = cell.height * scale;
        // The loop is labelled so that continue layers can drop the current layer from inside the
        // condition loop.
        layers: for (Iterator iterator = ((List) cell.layers).iterator(); iterator.hasNext();) {
            ShopLayer layer = (ShopLayer) iterator.next();
            ArrayList conditions = layer.whenAll;
            boolean noConditions = conditions.isEmpty();
            int remain = vm.remain;
            boolean known = vm.known;
            boolean affordable = vm.affordable;
            long qty = vm.qty;
            int badge = vm.badge;
            long oldPrice = vm.oldPrice;
            int discountPct = vm.discountPct;
            // Starts as the refresh text; the text layers below replace it with their own label
            String label = vm.refreshText;
            String lockText = vm.lockText;
            if (!noConditions) {
                for (String token : (ArrayList<String>) conditions) {
                    String condition = StringsKt.trim(token).toString();
                    // Blank tokens are ignored, so a whenAll list of only blanks passes like an
                    // empty one.
                    if (condition.length() != 0) {
                        // A leading '!' negates the condition
                        boolean negated = StringsKt.startsWith(condition, "!", false);
                        if (negated) {
                            condition = condition.substring(1);
                        }
                        boolean cond;
                        // Names outside this switch give cond false, so a plain unknown condition
                        // hides the layer while "!unknown" keeps it.
                        switch (condition.hashCode()) {
                            case -1331727292:
                                if (!condition.equals("dimmed")) {
                                    cond = false;
                                    break;
                                }
                                // True when known is set and remain ≤ 0, or when lockText is
                                // non-empty; remain 0 with known false and empty lockText gives
                                // false.
                                cond = known && remain <= 0 || lockText.length() > 0;
                                break;
                            case -1092951110:
                                if (!condition.equals("affordable")) {
                                    cond = false;
                                    break;
                                }
                                cond = affordable;
                                break;
                            case 112310:
                                // qty matches only above 1: qty 1 gives false, qty 2 gives true.
                                if (!condition.equals("qty") || qty <= 1L) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 3327275:
                                if (!condition.equals("lock") || lockText.length() <= 0) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 93494179:
                                if (!condition.equals("badge") || badge <= 0) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 184865634:
                                if (!condition.equals("oldPrice") || oldPrice <= 0L) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 273184065:
                                if (!condition.equals("discount") || discountPct <= 0) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 1085444827:
                                // label still holds vm.refreshText at this point, so this tests
                                // whether that text is non-empty.
                                if (!condition.equals("refresh") || label.length() <= 0) {
                                    cond = false;
                                    break;
                                }
                                cond = true;
                                break;
                            case 1191572123:
                                if (!condition.equals("selected")) {
                                    cond = false;
                                    break;
                                }
                                cond = vm.selected;
                                break;
                            default:
                                cond = false;
                                break;
                        }
                        // The layer survives only when the result differs from negated: "badge"
                        // with badge 3 passes, "!badge" with badge 3 drops the layer, and "!badge"
                        // with badge 0 passes.
                        if (cond == negated) {
                            continue layers;
                        }
                    }
                }
            }
            // Layer positions are relative to the cell centre, with y subtracted: a 100×80 cell at
            // scale 2 and layer x 10, y 10 give centre (120, 60).
            float halfWidth = sizePx / 2.0F;
            float centerX = layer.x * scale + halfWidth;
            float centerY = sizePy / 2.0F - layer.y * scale;
            float bxWidth = layer.width * scale;
            float bxHeight = layer.height * scale;
            String kind = layer.text;
            int kindLength = kind.length();
            ShopConfig config = kit.config;
            String sprite = "";
            // For a text layer the kind picks the label, and an unknown kind or absent value
            // leaves "". A layer whose label ends up empty draws nothing.
            if (kindLength > 0) {
                switch (kind.hashCode()) {
                    case 112310:
                        if (!kind.equals("qty") || qty <= 1L) {
                            label = "";
                            break;
                        }
                        // qty above 1 shows as "x" followed by formatCount(qty).
                        label = ComposeUtils.concat("x", ShopBuildStore.formatCount(qty));
                        break;
                    case 3327275:
                        if (!kind.equals("lock")) {
                            label = "";
                            break;
                        }
                        label = lockText;
                        break;
                    case 93494179:
                        if (!kind.equals("badge") || badge <= 0) {
                            label = "";
                            break;
                        }
                        label = String.valueOf(badge);
                        break;
                    case 102976443:
                        {
                            if (!kind.equals("limit")) {
                                label = "";
                                break;
                            }
                            int limit = vm.limit;
                            // With a limit the label is remain "/" limit, using "?" when remain is
                            // not known and 0 for a negative remain. Without a limit only a known
                            // remain is shown.
                            if (limit > 0) {
                                label = StringUtils.concatThree(known ? ShopBuildStore.formatCount(remain < 0 ? 0 : remain) : "?",
                                        "/", ShopBuildStore.formatCount(limit));
                                break;
                            }
                            if (known) {
                                label = ShopBuildStore.formatCount(remain < 0 ? 0 : remain);
                                break;
                            }
                            label = "";
                            break;
                        }
                    case 106934601:
                        if (!kind.equals("price")) {
                            label = "";
                            break;
                        }
                        label = ShopBuildStore.formatCount(vm.price);
                        break;
                    case 184865634:
                        if (!kind.equals("oldPrice") || oldPrice <= 0L) {
                            label = "";
                            break;
                        }
                        label = ShopBuildStore.formatCount(oldPrice);
                        break;
                    case 273184065:
                        if (!kind.equals("discount") || discountPct <= 0) {
                            label = "";
                            break;
                        }
                        label = discountPct + "%";
                        break;
                    // refresh keeps label as vm.refreshText, so this layer is skipped when that
                    // text is empty.
                    case 1085444827:
                        if (!kind.equals("refresh")) {
                            label = "";
                        }
                        break;
                    default:
                        label = "";
                        break;
                }
                if (label.length() == 0) {
                    continue;
                }
                // Text colour is layer.color, except that a price layer uses
                // config.priceUnaffordableColor when vm.affordable is false.
                long textColor = Z.p_2.c((int) layer.color);
                if (kind.equals("price") && !affordable) {
                    textColor = Z.p_2.c((int) config.priceUnaffordableColor);
                }
                long center = Widgets.offset(centerX, centerY);
                // fontSize is layer.fontSize·scale but not below scope.P(BotScreens.toSp(10)).
                float fontSize = Math.max(layer.fontSize * scale, scope.P(BotScreens.toSp(10)));
                A0.M_2 textStyle = new A0.M_2(textColor, scope.j0(fontSize), F0.k_2.i, null, 0L, null, null, 0, 0L, null,
                        16777208);
                A0.I_2 layout = A0.K_2.a(tm, label, textStyle, 996);
                long layoutSize;
                // Shrink the font until the text fits the layer width
                while (true) {
                    // layoutSize packs the width in its upper 32 bits and the height in its lower
                    // 32. The loop stops once the width fits bxWidth, when bxWidth is not
                    // positive, or when fontSize is no longer above the 8 sp bound, so text can
                    // still be wider than the layer at that bound.
                    layoutSize = layout.c;
                    if (!(bxWidth > 0.0F) || !((int) (layoutSize >> 32) > bxWidth)
                            || !(fontSize > scope.P(BotScreens.toSp(8)))) {
                        break;
                    }
                    fontSize -= 1.0F;
                    textStyle = A0.M_2.a(textStyle, 0L, scope.j0(fontSize), null, null, 0L, null, 0L, null, null, 16777213);
                    layout = A0.K_2.a(tm, label, textStyle, 996);
                }
                float centerXPx = Y.c_2.e(center);
                float textWidth = (int) (layoutSize >> 32);
                // Centres the measured text on the layer centre: centre (120, 60) with text 40×20
                // gives a top-left of (100, 50).
                long topLeft = Widgets.offset(centerXPx - textWidth / 2.0F,
                        Y.c_2.f(center) - (int) (layoutSize & 0xffffffffL) / 2.0F);
                // The outline pass draws before the main text, using Z.u_2.b and a b0.g_2 whose
                // first value is max(2, 0.16·fontSize), which is 3.2 at fontSize 20. Its
                // constraints span from topLeft to the edges of scope.h(), rounded up.
                if (layer.outline) {
                    A0.M_2 outlineStyle = A0.M_2.a(textStyle, Z.u_2.b, 0L, null, null, 0L,
                            new b0.g_2(Math.max(2.0F, 0.16F * fontSize), 0.0F, 0, 0, null, 30), 0L, null, null, 16760830);
                    A0.I_2 outlineLayout = A0.K_2.b(tm, new A0.g_2(6, label, null), outlineStyle, 1, false, 1,
                            BotScreens.constraints(0, Math.round((float) Math.ceil(Y.f.d(scope.h()) - Y.c_2.e(topLeft))),
                                    0, Math.round((float) Math.ceil(Y.f.b(scope.h()) - Y.c_2.f(topLeft)))),
                            scope.getLayoutDirection(), scope, null, false, 1568);
                    // The translate and clip sit between drawContext.x().h() and
                    // l.L_2.m(drawContext, previousSize); the finally makes the second call run
                    // even if drawing throws.
                    draw.DrawContext drawContext = scope.g0();
                    long previousSize = drawContext.D();
                    drawContext.x().h();
                    try {
                        A0.G_2 transform = (A0.G_2) drawContext.f_2;
                        transform.z(Y.c_2.e(topLeft), Y.c_2.f(topLeft));
                        DrawHelpers.clipToLayout(transform, outlineLayout);
                        A0.o_2.h(outlineLayout.b, scope.g0().x(), 0L, null, null, null, 3, 30);
                    } finally {
                        l.L_2.m(drawContext, previousSize);
                    }
                }
                // Main text pass: each way out of the two try blocks calls l.L_2.m once, either in
                // a catch before rethrowing or after the paragraph is drawn.
                long colorOverride = Z.u_2.h;
                A0.H_2 layoutInput = layout.a;
                A0.M_2 inputStyle = layoutInput.b;
                A0.M_2 inputStyle2 = layoutInput.b;
                A0.C_2 spanStyle = inputStyle.a;
                Z.Q_2 shadow = spanStyle.n;
                draw.DrawContext drawContext = scope.g0();
                long previousSize = drawContext.D();
                drawContext.x().h();
                Z.p_2 brush;
                try {
                    A0.G_2 transform = (A0.G_2) drawContext.f_2;
                    transform.z(Y.c_2.e(topLeft), Y.c_2.f(topLeft));
                    DrawHelpers.clipToLayout(transform, layout);
                    brush = inputStyle2.a.a.c();
                } catch (Throwable error) {
                    l.L_2.m(drawContext, previousSize);
                    throw error;
                }
                A0.o_2 paragraph = layout.b;
                L0.h_2 decoration = spanStyle.m;
                b0.c_2 drawStyle = spanStyle.o;
                try {
                    // A brush from the style is used when one exists and colorOverride equals 16L.
                    // Otherwise, when colorOverride equals 16L it is replaced by inputStyle2.b(),
                    // and the paragraph is drawn with that colour through AppUtils.modulateAlpha.
                    if (brush != null && colorOverride == 16L) {
                        paragraph.i(scope.g0().x(), brush,
                                !Float.isNaN(Float.NaN) ? Float.NaN : inputStyle2.a.a.a(), shadow, decoration, drawStyle, 3);
                    } else {
                        Z.r_2 canvas = scope.g0().x();
                        if (colorOverride == 16L) {
                            colorOverride = inputStyle2.b();
                        }
                        paragraph.g(canvas, AppUtils.modulateAlpha(Float.NaN, colorOverride), shadow, decoration,
                                drawStyle, 3);
                    }
                } catch (Throwable error) {
                    l.L_2.m(drawContext, previousSize);
                    throw error;
                }
                l.L_2.m(drawContext, previousSize);
                // The strike line starts 1 before the text and ends 1 after it, at 0.05·fontSize
                // past the centre's y, with thickness max(1, 0.08·fontSize). At fontSize 20 that
                // gives an offset of 1 and a thickness of 1.6.
                if (layer.strike) {
                    float lineY = 0.05F * fontSize + Y.c_2.f(center);
                    b0.d.j(scope, textColor, Widgets.offset(Y.c_2.e(topLeft) - 1.0F, lineY),
                            Widgets.offset(Y.c_2.e(topLeft) + textWidth + 1.0F, lineY), Math.max(1.0F, 0.08F * fontSize),
                            0, null, 496);
                }
                // Text layers end here; the code below handles sprite layers only.
                continue;
            }
            // Sprite name from layer.id. "@currency" looks up vm.currency in currencyIcons and
            // leaves "" when absent. "@quality" tries vm.quality, then key 0, then
            // "ui_bag_quality_gray". "@star" tries vm.discountKind as a string, then "default",
            // then "UI_Img_TipsBg". Any other id is used as the sprite name itself.
            String id = layer.id;
            int hashCode = id.hashCode();
            String found;
            if (hashCode != 62645906) {
                if (hashCode != 521926847) {
                    if (hashCode == 862433361 && id.equals("@currency")) {
                        String currency = vm.currency;
                        found = (String) ((Map) config.currencyIcons).get(currency);
                        if (found != null) {
                            sprite = found;
                        }
                    } else {
                        sprite = id;
                    }
                } else if (id.equals("@quality")) {
                    Integer quality = vm.quality;
                    Map qualityIcons = config.qualityIcons;
                    found = (String) qualityIcons.get(quality);
                    if (found == null) {
                        found = (String) qualityIcons.get(0);
                        if (found == null) {
                            found = "ui_bag_quality_gray";
                        }
                    }
                    sprite = found;
                } else {
                    sprite = id;
                }
            } else if (id.equals("@star")) {
                String starKey = String.valueOf(vm.discountKind);
                Object starIcons = config.starIcons;
                found = (String) ((Map) starIcons).get(starKey);
                if (found == null) {
                    found = (String) ((Map) starIcons).get("default");
                    if (found == null) {
                        found = "UI_Img_TipsBg";
                    }
                }
                sprite = found;
            } else {
                sprite = id;
            }
            Z.g_2 painter;
            // "@icon" does not go through getSprite: a blank vm.icon gives no painter. Otherwise
            // uiSprites is read at "icons/" plus the trimmed, Locale.ROOT-lowercased name, so "
            // Gem " becomes "icons/gem".
            if (id.equals("@icon")) {
                String iconName = vm.icon;
                if (StringsKt.isBlank(iconName)) {
                    painter = null;
                } else {
                    String iconKey = StringsKt.trim(iconName).toString().toLowerCase(Locale.ROOT);
                    painter = (Z.g_2) kit.uiSprites.get("icons/".concat(iconKey));
                }
            } else {
                painter = kit.getSprite(sprite);
            }
            // A layer whose sprite is not found is skipped without drawing anything.
            if (painter == null) {
                continue;
            }
            // keepAspect shrinks the box to the bitmap's proportions: a 100×50 box with a 40×40
            // bitmap gives fitScale min(2.5, 1.25) = 1.25 and a 50×50 box, still centred on the
            // layer.
            if (layer.keepAspect) {
                Bitmap bitmap = (Bitmap) painter.a;
                float fitScale = Math.min(bxWidth / bitmap.getWidth(), bxHeight / bitmap.getHeight());
                bxWidth = bitmap.getWidth() * fitScale;
                bxHeight = bitmap.getHeight() * fitScale;
            }
            long tint = layer.tint;
            Z.m_2 colorFilter;
            // A non-zero tint builds a Z.m_2 from the colour and the constant 13, taking Z.n_2.a.a
            // on API 29 and newer and a PorterDuffColorFilter before that. Tint 0 means no filter.
            if (tint != 0L) {
                long tintColor = Z.p_2.c((int) tint);
                colorFilter = new Z.m_2(tintColor, 13,
                        Build.VERSION.SDK_INT >= 29 ? Z.n_2.a.a(tintColor, 13)
                        : new PorterDuffColorFilter(Z.p_2.F(tintColor), Z.p_2.I(13)));
            } else {
                colorFilter = null;
            }
            // The slice array is looked up by the resolved sprite name, so an "@icon" layer looks
            // up "@icon" itself. Without nineSlice, null is passed and the bitmap is drawn whole.
            drawNineSlice(scope, painter, centerX - bxWidth / 2.0F, centerY - bxHeight / 2.0F, bxWidth, bxHeight,
                    layer.nineSlice ? (int[]) config.sliceMap.get(sprite) : null, scale, colorFilter);
        }
    }

    /**
     * Draws img into the rectangle at (left, top) with the given size, rounded to whole pixels and
     * filtered by colors when that is non-null. A non-positive width or height draws nothing. When
     * the slice array has a non-zero entry, the bitmap is cut into a 3×3 grid by four source
     * insets scaled by scale, with the middle row and column filling the rest. Otherwise the whole
     * bitmap is stretched to the rectangle.
     */
    public static final void drawNineSlice(b0.d scope, Z.g_2 img, float left, float top, float width, float height,
            int[] rawSlice, float scale, Z.m_2 colors) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Intrinsics.checkNotNullParameter(img, "img");
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            // Each edge is rounded on its own: left 10.4 and width 20.4 give edges 10 and 31, a
            // destination width of 21.
            int dstL = MathKt.roundToInt(left);
            int dstT = MathKt.roundToInt(top);
            int dstR = MathKt.roundToInt(left + width);
            int dstB = MathKt.roundToInt(top + height);
            if (rawSlice != null) {
                int length = rawSlice.length;
                int idx = 0;
                // Nine-slice drawing is used only when some inset is non-zero
                while (idx < length) {
                    if (rawSlice[idx] == 0) {
                        idx++;
                        continue;
                    }
                    Bitmap bmp = (Bitmap) img.a;
                    int bitmapWidth = bmp.getWidth();
                    int bitmapHeight = bmp.getHeight();
                    // Insets are ordered left, bottom, right, top
                    int wL = a.a_2.l0(rawSlice[0], 0, bitmapWidth);
                    int hB = a.a_2.l0(rawSlice[1], 0, bitmapHeight);
                    int wR = a.a_2.l0(rawSlice[2], 0, bitmapWidth - wL);
                    int rawTop = rawSlice[3];
                    int bottomEdge = bitmapHeight - hB;
                    int hT = a.a_2.l0(rawTop, 0, bottomEdge);
                    float destLeftWidth = wL * scale;
                    float destRightWidth = wR * scale;
                    float destTopHeight = hT * scale;
                    float destBottomHeight = hB * scale;
                    float totalW = dstR - dstL;
                    float totalH = dstB - dstT;
                    float sumW = destLeftWidth + destRightWidth;
                    // Scaled side insets that exceed the destination shrink by one shared factor:
                    // insets 20 and 20 at scale 2 make 80 against a width of 60, so both become
                    // 30.
                    if (sumW > totalW) {
                        float sc = totalW / sumW;
                        destLeftWidth *= sc;
                        destRightWidth *= sc;
                    }
                    float sumH = destTopHeight + destBottomHeight;
                    if (sumH > totalH) {
                        float sc2 = totalH / sumH;
                        destTopHeight *= sc2;
                        destBottomHeight *= sc2;
                    }
                    // Column c spans ix[c] to ix[c+1] in the bitmap and dx[c] to dx[c+1] on
                    // screen; rows use iy and dy the same way.
                    int[] ix = {0, wL, bitmapWidth - wR, bitmapWidth};
                    int[] iy = {0, hT, bottomEdge, bitmapHeight};
                    int[] dx = {dstL, MathKt.roundToInt(dstL + destLeftWidth), MathKt.roundToInt(dstR - destRightWidth), dstR};
                    int[] dy = {dstT, MathKt.roundToInt(dstT + destTopHeight), MathKt.roundToInt(dstB - destBottomHeight), dstB};
                    for (int rowIndex = 0; rowIndex < 3; rowIndex++) {
                        int nextColumn;
                        for (int column = 0; column < 3; column = nextColumn) {
                            nextColumn = column + 1;
                            int srcRight = ix[nextColumn];
                            int srcLeft = ix[column];
                            int srcWidth = srcRight - srcLeft;
                            int nextRow = rowIndex + 1;
                            int srcBottom = iy[nextRow];
                            int srcTop = iy[rowIndex];
                            int srcHeight = srcBottom - srcTop;
                            int dstWidth = dx[nextColumn] - dx[column];
                            int dstHeight = dy[nextRow] - dy[rowIndex];
                            // Cells with no source or destination area are skipped; a zero left
                            // inset, for example, leaves no left column.
                            if (srcWidth > 0 && srcHeight > 0 && dstWidth > 0 && dstHeight > 0) {
                                b0.d.x0(scope, img, DrawHelpers.intOffset(srcLeft, srcTop), a.a_2.p(srcWidth, srcHeight),
                                        DrawHelpers.intOffset(dx[column], dy[rowIndex]), a.a_2.p(dstWidth, dstHeight),
                                        0.0F, colors, 3, 352);
                            }
                        }
                    }
                    return;
                }
            }
            // Whole-bitmap draw from source offset 0L at the bitmap's full size into the rounded
            // destination.
            Bitmap bmp = (Bitmap) img.a;
            b0.d.x0(scope, img, 0L, a.a_2.p(bmp.getWidth(), bmp.getHeight()), DrawHelpers.intOffset(dstL, dstT),
                    a.a_2.p(dstR - dstL, dstB - dstT), 0.0F, colors, 3, 352);
        }
    }

    /**
     * Builds a framed background modifier. With squareStyle it uses shape value 8,
     * KvkColors.panelBackground and panelBorder with a border of 1, and s plays no part. Otherwise
     * the shape value is s, the fill is ACCENT_COLOR and the border of 1 takes the palette's
     * border colour.
     */
    public static final S.q_2 sizedPadding(float s, boolean squareStyle) {
        S.n_2 boxModifier = S.n_2.a;
        S.q_2 modifier;
        if (squareStyle) {
            float corner = 8;
            modifier = AllianceLogContent.borderWithColor(androidx.compose.foundation.a_2.a(
                    AppUtils.withColorFilter(boxModifier, w.e_2.a(corner)), KvkColors.panelBackground, null, 6), 1,
                    KvkColors.panelBorder, w.e_2.a(corner));
        } else {
            S.q_2 clipped = AppUtils.withColorFilter(boxModifier, w.e_2.a(s));
            C2.l_2 rectangleShape = Z.p_2.a_3;
            S.q_2 backgroundApplied = androidx.compose.foundation.a_2.b(clipped, ShopUiKt.ACCENT_COLOR, rectangleShape);
            D.I0_2 typography = AppTheme.typography;
            modifier = AllianceLogContent.borderWithColor(backgroundApplied, 1, ThemeSettings.currentPalette().border,
                    w.e_2.a(s));
        }
        return modifier;
    }

    /**
     * Returns the held kit, which starts as the loaded one (ShopParser.assets, null until the first
     * load). The holder is created once; the LoadState built from it and the application context
     * is rebuilt only when that context changes.
     */
    public static final ShopAssets rememberKit(G.r_2 stateRecord) {
        stateRecord.a0(-464074167);
        // The context is read from AndroidCompositionLocals_androidKt.b and narrowed to its
        // application context, which is the value checked below.
        Context ctx = ((Context) stateRecord.l(AndroidCompositionLocals_androidKt.b)).getApplicationContext();
        stateRecord.a0(1766241158);
        Object readyValue = stateRecord.P();
        G.Z_2 emptyMarker = G.m_2.a;
        if (readyValue == emptyMarker) {
            readyValue = G.d.R(ShopParser.assets, G.Z_2.i);
            stateRecord.k0(readyValue);
        }
        G.g0_2 ready = (G.g0_2) readyValue;
        stateRecord.r(false);
        kotlin.Unit unit = Unit.INSTANCE;
        stateRecord.a0(1766243446);
        boolean invalid = stateRecord.i(ctx);
        Object loadValue = stateRecord.P();
        if (invalid || loadValue == emptyMarker) {
            loadValue = new LoadState(ready, null, ctx);
            stateRecord.k0(loadValue);
        }
        U1.e_2 loadBlock = (U1.e_2) loadValue;
        stateRecord.r(false);
        // G.d.f receives loadBlock with Unit as its key; the kit returned is read from ready
        // afterwards, so it is whatever ready holds during this call.
        G.d.f(stateRecord, loadBlock, unit);
        ShopAssets value = (ShopAssets) ready.getValue();
        stateRecord.r(false);
        return value;
    }

    /**
     * Formats seconds as HH:MM:SS with Locale.ROOT, prefixed by the translated "{0} д" day count
     * and a space when at least one whole day is present. With total 90061 the result is that day
     * text for 1, a space and 01:01:01, and with total 3725 it is 01:02:05. Hours stay below 24
     * because only the remainder modulo 86400 is formatted.
     */
    public static final String formatDuration(long seconds) {
        // total is a.a_2.e0(seconds, 0); both branches split it into whole days and the remaining
        // seconds.
        long total = a.a_2.e0(seconds, 0L);
        long secondsPerDay = 86400;
        long days = total / secondsPerDay;
        String result;
        if (days > 0L) {
            String dayText = LanguageRegistry.format("{0} д", days);
            Object[] parts = new Object[3];
            long rest = a.a_2.e0(total, 0L) % secondsPerDay;
            Locale locale = Locale.ROOT;
            parts[0] = rest / 3600;
            long sixty = 60;
            parts[1] = rest / sixty % sixty;
            parts[2] = rest % sixty;
            result = StringUtils.concatThree(dayText, " ", String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(parts, 3)));
        } else {
            Object[] parts = new Object[3];
            long rest = a.a_2.e0(total, 0L) % secondsPerDay;
            Locale locale = Locale.ROOT;
            parts[0] = rest / 3600;
            long sixty = 60;
            parts[1] = rest / sixty % sixty;
            parts[2] = rest % sixty;
            result = String.format(locale, "%02d:%02d:%02d", Arrays.copyOf(parts, 3));
        }
        return result;
    }

    // the same composables under the names the card and dialog screens call
    public static final ShopAssets rememberAssets(G.r_2 stateRecord) {
        return rememberKit(stateRecord);
    }

    /**
     * Returns the same modifier sizedPadding builds for the same s and squareStyle.
     */
    public static final S.q_2 cardHighlight(float s, boolean squareStyle) {
        return sizedPadding(s, squareStyle);
    }

    /**
     * composer is cast to G.r_2 before forwarding, so a Composer of another class throws
     * ClassCastException.
     */
    public static final void sectionHeading(float size, int flags, long color, runtime.Composer composer, String text) {
        drawLabel(size, flags, color, (G.r_2) composer, text);
    }

    /**
     * onChange arrives as Object and is cast to U1.e_2, and composer to G.r_2, before
     * drawShopItems is called.
     */
    public static final void rewardList(ShopAssets assets, List items, Object onChange, runtime.Composer composer, int i) {
        drawShopItems(assets, items, (U1.e_2) onChange, (G.r_2) composer, i);
    }

    public static final void ItemRow(ShopAssets assets, List items, float tileSize, S.q_2 modifier, G.r_2 stateRecord, int i, int i2) {
        drawItemRow(assets, items, tileSize, modifier, stateRecord, i, i2);
    }

    /**
     * Forwards all eighteen arguments unchanged and in the same order to drawGrid.
     */
    public static final void ShopGrid(ShopAssets kit, String title, long accentColor, long borderColor, U1.c_2 ticker,
            List tabs, int activeTab, U1.c_2 onTab, List cells, String footer, String empty, U1.c_2 onCell,
            S.q_2 modifier, List gridLayouts, U1.e_2 onPrimaryClick, G.r_2 stateRecord, int i, int i2) {
        drawGrid(kit, title, accentColor, borderColor, ticker, tabs, activeTab, onTab, cells, footer, empty, onCell, modifier,
                gridLayouts, onPrimaryClick, stateRecord, i, i2);
    }
}
