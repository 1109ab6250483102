/*
 * Composable settings block for which order qualities are sent. QualityToggle draws an optional
 * title, a switch bound to skipLowQuality, a fixed hint, a column of three QualityRow entries for
 * R, SR and SSR, and an optional footer. Each row gets its sent flag from
 * ShopComposables.isQualitySent with the same skipLowQuality, so flipping the switch and
 * recomposing changes every row together. Both functions use a changed bit mask per parameter to
 * decide whether the body is skipped. Both store their arguments in a restart lambda for later
 * recomposition.
 */
package app.tasks2;

import app.farm.AssetImages;
import app.farm.BotScreens;
import app.farm.ShopComposables;
import app.kvk3.BatteryTips;
import app.mithril.ToggleAction;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonLambda;
import app.ui.ComposableCallLambda;
import app.ui.ComposeUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderQualityUiKt {

    /**
     * Status colour for a row whose quality is sent outright; QualityRow picks it when sent is
     * true and the quality is neither R nor SR.
     */
    public static final long SENT_COLOR = Z.p_2.d(4279673674L);

    /**
     * Status colour for a row whose quality is not sent.
     */
    public static final long SKIPPED_COLOR = Z.p_2.d(4290321436L);

    /**
     * Status colour for a sent R or SR row, the case QualityRow marks as falling back.
     */
    public static final long FALLBACK_COLOR = Z.p_2.d(4290014740L);

    /**
     * changed packs a three-bit slot per parameter: title at bits 1-3, skipLowQuality at 4-6,
     * enabled at 7-9, onToggle at 10-12 and footer at 13-15. Bit 0x10 of defaults means footer was
     * omitted, and then no footer is drawn.
     */
    public static final void QualityToggle(String title, boolean skipLowQuality, boolean enabled, U1.c_2 onToggle, String footer, G.r_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onToggle, "onToggle");
        composer.c0(-1983363524);
        int dirty;
        // A zero slot means the caller gave no stability information. The composer then checks the
        // value and writes 4 into the slot if composer.g returns true, and 2 otherwise. The checks
        // below do the same at their own shift; for example, skipLowQuality gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(skipLowQuality) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggle) ? 2048 : 1024;
        }
        int footerDefault = defaults & 0x10;
        String footerText;
        if (footerDefault != 0) {
            // An omitted footer gets both 0x2000 and 0x4000, so its slot counts as unchanged in
            // the skip test below.
            dirty |= 0x6000;
            footerText = footer;
        } else if ((changed & 0x6000) == 0) {
            footerText = footer;
            dirty |= composer.g(footer) ? 16384 : 8192;
        } else {
            footerText = footer;
        }
        // The body is skipped only when bit 0 is clear, every slot holds its unchanged value and
        // composer.E() allows it. The unchanged values sum to 2+16+128+1024+8192 = 9362 under mask
        // 0x2493.
        if ((dirty & 0x2493) == 9362 && composer.E()) {
            composer.U();
        } else {
            if (footerDefault != 0) {
                // The null default for an omitted footer is applied only when the body actually
                // runs.
                footerText = null;
            }
            composer.a0(-165572431);
            S.n_2 modifier = S.n_2.a;
            // A null title draws no heading.
            if (title != null) {
                BatteryTips.HintText(title, 0L, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), composer, dirty & 0xe | 0x180, 2);
            }
            composer.r(false);
            List entries = LanguageRegistry.entries;
            String skipLabel = LanguageRegistry.translate("Не отправлять R/SR");
            composer.a0(-165568883);
            int skipBits = dirty & 0x70;
            // The remembered click handler is rebuilt only when the enabled, onToggle or
            // skipLowQuality slot holds exactly its changed value (256, 2048 or 32), or when
            // nothing has been stored yet. For example, flipping skipLowQuality gives 32, which
            // builds a new ToggleAction capturing the new value.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | (skipBits == 32 ? 1 : 0);
            Object remembered = composer.P();
            if (invalid != 0 || remembered == G.m_2.a) {
                remembered = new ToggleAction(enabled, onToggle, skipLowQuality, 2);
                composer.k0(remembered);
            }
            U1.a_2 onClick = (U1.a_2) remembered;
            composer.r(false);
            // dirty << 6 & 0xe000 moves the enabled slot from bits 7-9 to bits 13-15, which is the
            // slot of SwitchRow's fifth argument. skipBits already sits in the second argument's
            // slot.
            BatteryTips.SwitchRow(skipLabel, skipLowQuality, onClick, null, enabled, composer, skipBits | dirty << 6 & 0xe000, 8);
            BatteryTips.HintText(LanguageRegistry.translate("Бот отправляет только SSR и особые (★). Синие R и фиолетовые SR остаются на доске; крутка за «Секретный ордер» — как раньше."), 0L, null, composer, 0, 6);
            S.q_2 columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 24, 4, 0.0F, 0.0F, 12);
            r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int keyHash = composer.P;
            G.s0_2 locals = composer.n();
            S.q_2 materialized = S.a_2.d(composer, columnModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            // Emits the column node. It is created from the constructor only when composer.O_3 is
            // set; otherwise n0 is called. The measure policy, locals, key hash and modifier are
            // then written to it.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, columnPolicy);
            G.d.c0(composer, r0.j_2.e, locals);
            r0.h_2 setKeyHash = r0.j_2.g;
            // The key hash is written only for a new node or when the stored value differs from
            // the current one.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), keyHash)) {
                ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // Rows come in the fixed order R, SR, SSR. The value 54 (6 | 0x30) fills the quality
            // and icon slots, so QualityRow does not compare those literal strings.
            QualityRow("R", "ui_bag_quality_blue", LanguageRegistry.translate("Синее задание: 68%"), ShopComposables.isQualitySent("R", skipLowQuality), composer, 54);
            QualityRow("SR", "ui_bag_quality_purple", LanguageRegistry.translate("Фиолетовое задание: 24%"), ShopComposables.isQualitySent("SR", skipLowQuality), composer, 54);
            QualityRow("SSR", "ui_bag_quality_orange", LanguageRegistry.translate("Оранжевое задание: 8%"), ShopComposables.isQualitySent("SSR", skipLowQuality), composer, 54);
            // Closes the column node opened above; the footer is drawn after it, outside the
            // column.
            composer.r(true);
            if (footerText != null) {
                // dirty >> 12 & 0xe moves the footer slot from bits 13-15 to bits 1-3, which is
                // the slot of HintText's first argument.
                BatteryTips.HintText(footerText, 0L, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), composer, dirty >> 12 & 0xe | 0x180, 2);
            }
        }
        // Whether the body ran or was skipped, the restart lambda keeps every argument plus the
        // original changed and defaults. A later recomposition can then call QualityToggle again
        // with the same inputs.
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ButtonLambda(title, skipLowQuality, enabled, onToggle, footerText, changed, defaults, 5);
        }
    }

    /**
     * Draws one quality line: a 32-unit box holding the icon and the quality name, a spacer, the
     * description, and then a status text. The status text and its colour depend on sent and the
     * quality. The row modifier passes 1.0F to BotScreens.alpha when sent and 0.6F when not.
     */
    public static final void QualityRow(String quality, String icon, String description, boolean sent, G.r_2 composer, int changed) {
        composer.c0(1465023338);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(quality) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(description) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.h(sent) ? 2048 : 1024) : dirty;
        // The body is skipped only when bit 0 is clear and all four slots are unchanged, that is
        // 2+16+128+1024 = 1170 under mask 0x493.
        if ((dirtyAll & 0x493) == 1170 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 rowModifier = BotScreens.alpha(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 0.0F, 4, 0.0F, 0.0F, 13), sent ? 1.0F : 0.6F);
            S.h_2 centerVertically = S.b_2.n;
            r.e0_2 rowPolicy = r.d0_2.b(r.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            G.s0_2 rowLocals = composer.n();
            S.q_2 rowMaterialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, rowPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0(composer, setLocals, rowLocals);
            r0.h_2 setKeyHash = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), rowKeyHash)) {
                ComposeUtils.startNodeGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, rowMaterialized);
            r.g0_2 rowScope = r.g0_2.b;
            float iconSize = 32;
            S.q_2 boxModifier = androidx.compose.foundation.layout.c_2.k(modifier, iconSize);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.h, false);
            int boxKeyHash = composer.P;
            G.s0_2 boxLocals = composer.n();
            S.q_2 boxMaterialized = S.a_2.d(composer, boxModifier);
            // The icon box repeats the row's node steps, reusing the same constructor and setters.
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setLocals, boxLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), boxKeyHash)) {
                ComposeUtils.startNodeGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            G.d.c0(composer, setModifier, boxMaterialized);
            // dirtyAll << 3 & 0x380 moves the icon slot to AssetIcon's third argument, and
            // dirtyAll << 9 & 0x1c00 moves the quality slot to its fourth.
            AssetImages.AssetIcon("ui", "", icon, quality, iconSize, false, 0.0F, composer, dirtyAll << 3 & 0x380 | 0x6036 | dirtyAll << 9 & 0x1c00, 96);
            // The quality name is emitted after the icon, inside the same box.
            D.H0_2.b(quality, null, Z.u_2.d_2, BotScreens.packFromInt(11), null, F0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new A0.M_2(0L, 0L, null, null, 0L, new Z.Q_2(Z.u_2.b, BatteryTips.offset(1.0F, 1.0F), 2.0F), null, 0, 0L, null,
                    16769023), composer, dirtyAll & 0xe | 0x30d80, 1572864, 65490);
            // Closes the icon box; the outer row stays open until the status text is added.
            composer.r(true);
            float spacing = 8;
            r.b_2.b(composer, androidx.compose.foundation.layout.c_2.n(modifier, spacing));
            long textColor = AppTheme.ColorPrimary;
            long textSize = BotScreens.packFromInt(13);
            // dirtyAll >> 6 & 0xe moves the description slot from bits 7-9 to the first argument's
            // slot.
            D.H0_2.b(description, rowScope.d(modifier, 1.0F, true), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, dirtyAll >> 6 & 0xe | 0xd80, 0, 131056);
            // R and SR are only sent when no other orders are available
            boolean fallsBack = sent && (quality.equalsIgnoreCase("R") || quality.equalsIgnoreCase("SR"));
            List entries = LanguageRegistry.entries;
            // Examples: sent false gives the not-sent text and SKIPPED_COLOR. Sent true with "sr"
            // matches ignoring case and gives the fallback text and FALLBACK_COLOR. Sent true with
            // SSR gives the sent text and SENT_COLOR.
            String status = LanguageRegistry.translate(!sent ? "не отправляет" : fallsBack ? "если нет ордеров" : "отправляет");
            long statusColor = !sent ? SKIPPED_COLOR : fallsBack ? FALLBACK_COLOR : SENT_COLOR;
            long statusSize = BotScreens.packFromInt(12);
            F0.k_2 statusWeight = F0.k_2.h;
            D.H0_2.b(status, androidx.compose.foundation.layout.a_2.j(modifier, spacing, 0.0F, 0.0F, 0.0F, 14), statusColor, statusSize, null, statusWeight, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            // Closes the outer row.
            composer.r(true);
        }
        G.x0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            // Stores the arguments and the original changed mask, so this row can be recomposed
            // with the same inputs.
            recomposeScope.d = new ComposableCallLambda(quality, icon, description, sent, changed, 16);
        }
    }
}
