/*
 * Draws the battlefield map screen for one session and keeps two remembered values. The first is
 * the poll data, an EsbData holder that is recreated when sessionId changes. The second is the key
 * of the tapped boss, which is null while no dialog is open. A StatusStarter built from the
 * session, lifecycle, poll state and model goes to G.d.h, and a single current time feeds both the
 * map renderer and the dialog content. The poll state is read once per pass to pick at most one
 * status line, and a non-null tapped key opens BatteryTips.Dialog with squad buttons and tower
 * content.
 */
package app.esb;

import D.H0_2;

import G.Z_2;
import G.g0_2;
import G.s0_2;
import G.x0_2;

import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;

import app.chat.StateUpdater2;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.farm.BotScreens;
import app.farm.ImageCardContent;
import app.farm.UiModifiers;

import app.resources.LanguageRegistry;

import app.solvotix.SquadButtonsContent;

import app.kvk3.BatteryTips;

import app.ui2.BotUiHelpers;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Battlefield map screen: map image, tappable bosses, status hint and boss dialog.
public abstract class BossFightScreenKt {

    public static final int $stable = 0;
    /** $stable under the name the screens' state setters read. */
    public static final int unset = $stable;
    // Map panel background.
    public static final long bossHpColor = Z.p_2.d(4294244347L);
    // Map panel border.
    public static final long bossRageColor = Z.p_2.d(4290299866L);
    public static final long bossArmorColor = Z.p_2.d(4293392364L);
    public static final long titanTextColor = Z.p_2.d(4281245015L);
    public static final long allyTextColor = Z.p_2.d(4294964444L);
    public static final long hintTextColor = Z.p_2.d(4292911136L);
    public static final long warningColor = Z.p_2.d(4293783538L);
    public static final long successColor = Z.p_2.d(4288719028L);
    public static final long panelColor = Z.p_2.d(4278940911L);

    /**
     * Only the dialog uses excludeKarateka (in TowerContent) and onPickBounty (in
     * SquadButtonsContent), while tabletMode also gates the status hint through boundPollOk.
     */
    public static final void ShowBossFight(MainViewModel model, String sessionId, boolean tabletMode,
                                           U1.c_2 onPickBounty, int excludeKarateka, G.r_2 $composer, int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(onPickBounty, "onPick");
        $composer.c0(2054633799);
        // Each parameter owns a three-bit slot starting at bit 1: model bits 1–3, sessionId 4–6,
        // tabletMode 7–9, onPickBounty 10–12, excludeKarateka 13–15. If the caller left a slot's
        // two low bits at zero, the composer check fills it with the changed value (4, 32, 256,
        // 2048, 16384) or the same value (2, 16, 128, 1024, 8192).
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(model) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.g(sessionId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.h(tabletMode) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.i(onPickBounty) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.e(excludeKarateka) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and each slot's same-value bit. The masked value equals 9362 only when
        // all five parameters are marked same and bit 0 is clear. In that case, if E() also
        // returns true, the body is skipped and U() runs instead.
        if (($dirty & 9363) != 9362 || !$composer.E()) {
            $composer.a0(-1004091010);
            // sessionChanged equals 32 only when the sessionId slot holds just the changed bit set
            // above; a caller-supplied slot with other bits never matches.
            int sessionChanged = $dirty & 112;
            Object stateRaw = $composer.P();
            Z_2 empty = G.m_2.a;
            Z_2 statePolicy = Z_2.i;
            // Poll state is recreated whenever the session changes.
            if (sessionChanged == 32 || stateRaw == empty) {
                stateRaw = G.d.R(new EsbData(), statePolicy);
                $composer.k0(stateRaw);
            }
            final g0_2 state = (g0_2) stateRaw;
            // The tapped-boss holder starts at null and, unlike the poll state, is replaced only
            // when the stored value is the empty marker, not on a session change.
            Object activeRaw = ComposeUtils.rememberValue(-1004088717, $composer, false);
            if (activeRaw == empty) {
                activeRaw = G.d.R(null, statePolicy);
                $composer.k0(activeRaw);
            }
            final g0_2 activeBounty = (g0_2) activeRaw;
            $composer.r(false);
            final androidx.lifecycle.v_2 lifecycle = ((androidx.lifecycle.t_2) $composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner())).c();
            Boolean tabletModeBoxed = tabletMode;
            $composer.a0(-1004083532);

            // The non-short-circuit | makes every g/i check run on each pass. The starter is
            // rebuilt when tabletMode's slot equals 256 (its changed bit), when sessionId changed,
            // or when any of the three checks returns true.
            boolean invalidate = ($dirty & 896) == 256 | sessionChanged == 32 | $composer.g(state) | $composer.i(lifecycle) | $composer.i(model);
            Object value = $composer.P();
            if (invalidate || value == empty) {
                StatusStarter stateUpdater = new StatusStarter(tabletMode, sessionId, lifecycle, state, model, null);
                value = stateUpdater;
                $composer.k0(stateUpdater);
            }
            U1.e_2 effect = (U1.e_2) value;
            $composer.r(false);
            // sessionId, tabletMode and lifecycle travel with the starter, so a change in any of
            // them reaches G.d.h together with a freshly built StatusStarter.
            G.d.h(sessionId, tabletModeBoxed, lifecycle, effect, $composer);
            // One time value per pass is shared by the map renderer and TowerContent, so both work
            // from the same moment.
            final long nowMs = BotUiHelpers.rememberNowMillis(0L, $composer, 0, 1);

            S.n_2 companion = S.n_2.a;
            S.q_2 wrapperModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 46);
            p0.F_2 policy = r.n_2.e(S.b_2.h, false);
            int hash = $composer.P;
            s0_2 compositionLocals = $composer.n();
            S.q_2 wRaw = S.a_2.d($composer, wrapperModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeFactory = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(nodeFactory);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, r0.j_2.f, policy);
            G.d.c0($composer, r0.j_2.e, compositionLocals);
            r0.h_2 updateFn = r0.j_2.g;
            if ($composer.O_3 || !Intrinsics.areEqual($composer.P(), hash)) {
                ComposeUtils.startNodeGroup(hash, $composer, hash, updateFn);
            }
            G.d.c0($composer, r0.j_2.d, wRaw);

            // Header: map banner image with the caption on top.
            S.q_2 modifier6 = androidx.compose.foundation.layout.b_2.a.a();
            ImageCardContent.assetImage("ui_activity_bright_map_topbg01", modifier6, null, new Z.u_2(Z.p_2.d(4294550828L)), $composer, 3078, 4);

            List languages = LanguageRegistry.languages;
            String aClassName = LanguageRegistry.translate("Карта поля боя");
            long color = AppTheme.ColorPrimary;
            F0.k_2 bold = F0.k_2.h;
            H0_2.b(aClassName, null, color, BotScreens.packFromInt(15), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);

            $composer.r(true);
            float gap = 6;
            r.b_2.b($composer, androidx.compose.foundation.layout.c_2.k(companion, gap));

            // Map panel with the tappable bosses.
            w.d roundedShape = w.e_2.a(8);
            S.q_2 modifier9 = UiModifiers.bordered(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(companion, 0.0F, 680, 1), 1.0F), 1.0F), bossHpColor, roundedShape), 1, bossRageColor, roundedShape);
            // The renderer gets the same activeBounty holder that the dialog branch below reads to
            // decide whether to open.
            O.a_2 content = O.f.b(106230193, new WorldMapRenderer(state, activeBounty, nowMs), $composer);
            r.b_2.a(modifier9, null, false, content, $composer, 3072, 6);

            String clickHint = LanguageRegistry.translate("Нажмите на босса — бот перелетит к нему и будет бить до конца боя"
                + "; титана — без перехода к королю. Синий квадрат — ваш замок.");
            long color6 = AppTheme.ColorOnBackground;
            long size6 = BotScreens.packFromInt(12);
            H0_2.b(clickHint, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, gap, 0.0F, 0.0F, 13), color6, size6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);

            // Status hint derived from the latest poll.
            List bountyItems = EsbUtils.kinds;
            // boundPollOk is 1 only when tabletMode is true and the last poll has ok set, so with
            // tabletMode false the connect hint shows whatever the poll data holds.
            final int boundPollOk = tabletMode && ((EsbData) state.getValue()).ok ? 1 : 0;
            final boolean boundOnField = ((EsbData) state.getValue()).onField;
            final String boundLabel = ((EsbData) state.getValue()).label;
            final int totalBounties = ((EsbData) state.getValue()).bosses.size();
            final double pollAgeSec = ((EsbData) state.getValue()).ageSec;
            // Branches are tried in order and the first match wins, so a not_registered label
            // hides the off-field and stale-data lines. If none matches, the text stays empty and
            // no status line is drawn. For example, ageSec 305 with 3 bosses gives 305 / 60 =
            // 5.08, cast to 5 minutes, while ageSec exactly 120 shows nothing because the test is
            // strictly greater.
            String statusText = "";
            if (boundPollOk == 0) {
                statusText = (LanguageRegistry.translate("Подключите персонажа — карта покажет боссов поля боя."));
            } else if (boundLabel.equals("not_registered")) {
                statusText = (LanguageRegistry.translate("Альянс не записан на эту волну — вход закрыт. Записывают R4/R5 в окне события."));
            } else if (!boundOnField && totalBounties == 0) {
                statusText = (LanguageRegistry.translate("Персонаж не на поле боя — боссы появятся на карте после входа в бой."));
            } else if (totalBounties > 0 && pollAgeSec > 120.0) {
                statusText = (LanguageRegistry.format("Боссы показаны по данным {0} мин назад.", (int) (pollAgeSec / 60.0)));
            }
            $composer.a0(-1003955437);
            if (statusText.length() > 0) {
                long color8 = AppTheme.ColorOnPrimary;
                long size8 = BotScreens.packFromInt(12);
                H0_2.b(statusText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 4, 0.0F, 0.0F, 13), color8, size8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            }
            $composer.r(false);

            // Dialog for the boss tapped on the map.
            final String tappedAt = (String) activeBounty.getValue();
            // The dialog exists only while the holder has a key; its header text is fixed, and the
            // key's own title from EsbUtils.titleForKind goes to TowerContent.
            if (tappedAt != null) {
                String bountyStar = EsbUtils.titleForKind(tappedAt);
                String displayHeader = LanguageRegistry.translate("Поле боя злых духов");
                $composer.a0(731560025);
                final g0_2 clearBounty = activeBounty;
                Object mRaw = $composer.P();
                // The dismiss callback is built once, with only the empty check as its key; this
                // holds because activeBounty stays the same holder for the life of this call site.
                if (mRaw == empty) {
                    StateUpdater2 cleared = new StateUpdater2(activeBounty, 6);
                    mRaw = cleared;
                    $composer.k0(cleared);
                }
                U1.a_2 onDismiss = (U1.a_2) mRaw;
                $composer.r(false);

                // SquadButtonsContent receives the pick callback, the tapped key and the holder,
                // while TowerContent receives the key, its title, excludeKarateka, the poll state
                // and nowMs.
                BatteryTips.Dialog(displayHeader, onDismiss, 0L, O.f.b(-1871708263, new SquadButtonsContent(onPickBounty, tappedAt, clearBounty, 1), $composer), false, O.f.b(488326315, new TowerContent(tappedAt, bountyStar, excludeKarateka, state, nowMs, 0), $composer), $composer, 199728, 20);
            }
        } else {
            $composer.U();
        }

        // The stored lambda repeats this call with the original $changed, not $dirty, so the slot
        // bits are worked out again on the next run.
        x0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new EsbContentLambda(model, sessionId, tabletMode, onPickBounty, excludeKarateka, $changed);
        }
    }

    // Maps a boss element key to its boss id; empty for unknown keys.
    public static final String elementToId(String element) {
        // Matching is exact and case-sensitive, so "King" or " ice" yield the empty string, and a
        // null element throws NullPointerException because a String switch calls hashCode first.
        switch (element) {
            case "king": return "827005";
            case "earth": return "827001";
            case "poison": return "827002";
            case "ice": return "827003";
            case "fire": return "827004";
            default: return "";
        }
    }
}
