package garvavik;

import A0.M_2;

import D.H0_2;
import G.s0_2;
import G.x0_2;

import app.messages.StatusText;

import Z.Q_2;
import i18n.Strings;
import app.autopick.FortuneRecomposer;
import widgets.AssetImage;
import widgets.SpriteIcon;
import widgets.UiUnits;
import java.util.List;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;
import app.compose.layout.g0_2;

public abstract class BattleComposables {
    public static final long textColor = Z.p_2.d(4281948526L);
    public static final long colorSlate = Z.p_2.d(4283261305L);
    public static final long colorBlue = Z.p_2.d(4282081962L);
    public static final long colorGrayBlue = Z.p_2.d(4286682023L);
    public static final long colorSienna = Z.p_2.d(4288696877L);
    public static final long colorRed = Z.p_2.d(4289930782L);
    /** Зелёный «свой альянс». */
    public static final long colorOwnAlliance = Z.p_2.d(4279599165L);

    public static final M_2 defaultTextStyle =
            new M_2(0L, 0L, null, null, 0L,
                    new Q_2(Z.u_2.b, 3.0F, 2), null, 0, 0L, null,
                    16769023);

    public static final void drawThroneCard(MarchInfo march, long nowSec, G.r_2 $composer, int $changed) {
        $composer.c0(1626028796);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.g(march) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.f(nowSec) ? 32 : 16;
        }
        // Each argument has two bits in $changed: march uses mask 6 and nowSec uses mask 48. When
        // $changed leaves them unset, they are filled from the composer: 4/32 mean changed and
        // 2/16 mean unchanged. The body is skipped only when the bits under mask 19 are exactly
        // 18, meaning both arguments are unchanged and the low bit is clear, and the composer
        // check passes as well.
        if (($dirty & 19) != 18 || !$composer.E()) {
            S.n_2 companion = S.n_2.a;
            S.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float spacing = 8;
            S.q_2 cardModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F,
                    spacing, 0.0F, 0.0F, 13), 96, 0.0F, 2);
            // boxAlignment is shared with the tick box further down.
            S.i_2 boxAlignment = S.b_2.d;
            p0.F_2 cardPolicy = r.n_2.e(boxAlignment, false);
            int cardHash = $composer.P;
            s0_2 cardLocals = $composer.n();
            S.q_2 cardNodeModifier = S.a_2.d($composer, cardModifier);
            r0.i_2 constructor = r0.j_2.b;
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0($composer, setMeasurePolicy, cardPolicy);
            r0.h_2 setLocals = r0.j_2.e;
            G.d.c0($composer, setLocals, cardLocals);
            r0.h_2 setHash = r0.j_2.g;
            if ($composer.O_3 || !V1.i_2.a($composer.P(), cardHash)) {
                U2.g_2.x(cardHash, $composer, cardHash, setHash);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0($composer, setModifier, cardNodeModifier);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            AssetImage.draw("ui_map_gather_bg2", boxScope.a(), "king_war", null, $composer, 390, 8);
            S.q_2 fill = boxScope.a();
            float smallSpacing = 6;
            // The throne icon is drawn at 0.17 opacity as a faint decoration over the card
            // background, before the content row. This keeps it behind the text.
            S.q_2 decorationModifier = UiUnits.alpha(androidx.compose.foundation.layout.a_2.j(fill, 0.0F, 0.0F, smallSpacing,
                    spacing, 3), 0.17F);
            p0.F_2 decorationPolicy = r.n_2.e(S.b_2.i, false);
            int decorationHash = $composer.P;
            s0_2 decorationLocals = $composer.n();
            S.q_2 decorationNodeModifier = S.a_2.d($composer, decorationModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, decorationPolicy);
            G.d.c0($composer, setLocals, decorationLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), decorationHash)) {
                U2.g_2.x(decorationHash, $composer, decorationHash, setHash);
            }
            G.d.c0($composer, setModifier, decorationNodeModifier);
            SpriteIcon.draw("ui", "", "icon_map_throne4", "", 104, false, 0.0F, $composer, 28086, 96);
            $composer.r(true);
            // The content row spans the full card width. It is padded 10 on the sides and by
            // spacing (8) on top.
            S.q_2 rowBase = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float rowPadding = 10;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.i(rowBase, rowPadding, spacing, rowPadding, 14);
            g0_2 rowArrangement = r.i_2.a;
            // rowArrangement is reused by the title row and the progress row below, so changing it
            // here moves all three rows.
            e0_2 rowPolicy = d0_2.b(rowArrangement, S.b_2.m, $composer, 0);
            int rowHash = $composer.P;
            s0_2 rowLocals = $composer.n();
            S.q_2 rowNodeModifier = S.a_2.d($composer, rowModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, rowPolicy);
            G.d.c0($composer, setLocals, rowLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), rowHash)) {
                U2.g_2.x(rowHash, $composer, rowHash, setHash);
            }
            G.d.c0($composer, setModifier, rowNodeModifier);
            g0_2 rowScope = g0_2.b;
            S.q_2 badgeModifier = androidx.compose.foundation.layout.c_2.k(companion, 66);
            p0.F_2 badgePolicy = r.n_2.e(S.b_2.h, false);
            int badgeHash = $composer.P;
            s0_2 badgeLocals = $composer.n();
            S.q_2 badgeNodeModifier = S.a_2.d($composer, badgeModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, badgePolicy);
            G.d.c0($composer, setLocals, badgeLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), badgeHash)) {
                U2.g_2.x(badgeHash, $composer, badgeHash, setHash);
            }
            G.d.c0($composer, setModifier, badgeNodeModifier);
            AssetImage.draw("ui_bg_common_6b91da", boxScope.a(), "king_war", null, $composer, 390, 8);
            SpriteIcon.draw("king_war", "", "ui_img_activity_icon_throne_war", "", 62, false, 0.0F, $composer, 28086, 96);
            $composer.r(true);
            // The info column takes the remaining row width after the 66-wide badge and is offset
            // from it by smallSpacing (6).
            S.q_2 infoModifier = androidx.compose.foundation.layout.a_2.h(rowScope.d(companion, 1.0F, true), smallSpacing, 0.0F, 2);
            r.c_2 columnArrangement = r.i_2.c;
            S.g_2 columnAlignment = S.b_2.p;
            r.v_2 infoPolicy = r.t_2.a(columnArrangement, columnAlignment, $composer, 0);
            int infoHash = $composer.P;
            s0_2 infoLocals = $composer.n();
            S.q_2 infoNodeModifier = S.a_2.d($composer, infoModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, infoPolicy);
            G.d.c0($composer, setLocals, infoLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), infoHash)) {
                U2.g_2.x(infoHash, $composer, infoHash, setHash);
            }
            G.d.c0($composer, setModifier, infoNodeModifier);
            S.h_2 verticalAlignment = S.b_2.n;
            e0_2 titleRowPolicy = d0_2.b(rowArrangement, verticalAlignment, $composer, 48);
            int titleRowHash = $composer.P;
            s0_2 titleRowLocals = $composer.n();
            S.q_2 titleRowNodeModifier = S.a_2.d($composer, companion);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, titleRowPolicy);
            G.d.c0($composer, setLocals, titleRowLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), titleRowHash)) {
                U2.g_2.x(titleRowHash, $composer, titleRowHash, setHash);
            }
            G.d.c0($composer, setModifier, titleRowNodeModifier);
            List entries = Strings.ENTRIES;
            String title = Strings.format("\u041f\u0440\u0435\u0441\u0442\u043e\u043b {0}", march.throneNumber);
            // On the player's own server the title gets a " · " separator and a translated suffix.
            // Otherwise it is just the formatted throne title.
            String titleText = march.ownServer
                    ? A.q_2.z(title, " \u00b7 ", Strings.tr("\u043d\u0430\u0448 \u0441\u0435\u0440\u0432\u0435\u0440")) : title;
            F0.k_2 titleWeight = F0.k_2.i;
            long titleSize = UiUnits.sp(14);
            long color = BattleComposables.textColor;
            H0_2.b(titleText, null, color, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    $composer, 200064, 0, 131026);
            // The tick is emitted only for the player's own alliance. It is wrapped so the title
            // row keeps the same structure whether or not the tick is present.
            $composer.a0(103377522);
            boolean ownAlliance = march.ownAlliance;
            if (ownAlliance) {
                S.q_2 tickModifier = androidx.compose.foundation.layout.a_2.j(companion, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
                p0.F_2 tickPolicy = r.n_2.e(boxAlignment, false);
                int tickHash = $composer.P;
                s0_2 tickLocals = $composer.n();
                S.q_2 tickNodeModifier = S.a_2.d($composer, tickModifier);
                $composer.e0();
                if ($composer.O_3) {
                    $composer.m(constructor);
                } else {
                    $composer.n0();
                }
                G.d.c0($composer, setMeasurePolicy, tickPolicy);
                G.d.c0($composer, setLocals, tickLocals);
                if ($composer.O_3 || !V1.i_2.a($composer.P(), tickHash)) {
                    U2.g_2.x(tickHash, $composer, tickHash, setHash);
                }
                G.d.c0($composer, setModifier, tickNodeModifier);
                SpriteIcon.draw("ui", "", "ui_img_common_tick", "", 18, false, 0.0F, $composer, 28086, 96);
                $composer.r(true);
            }
            $composer.r(false);
            $composer.r(true);
            String ownerText;
            // An ownerAllianceId of 0 gives empty owner text, and the check below then draws no
            // line at all. The tick beside the title depends only on ownAlliance, so it can show
            // even when there is no owner.
            if (march.ownerAllianceId == 0L) {
                ownerText = "";
            } else if (ownAlliance) {
                ownerText = Strings.tr("\u0417\u0430\u0445\u0432\u0430\u0442\u0438\u0432\u0448\u0438\u0439: \u043d\u0430\u0448 \u0430\u043b\u044c\u044f\u043d\u0441");
            } else {
                ownerText = Strings.tr("\u0417\u0430\u0445\u0432\u0430\u0442\u0438\u0432\u0448\u0438\u0439: \u0447\u0443\u0436\u043e\u0439 \u0430\u043b\u044c\u044f\u043d\u0441");
            }
            // Empty owner text emits no text element. The condition and its wrapper must stay
            // together.
            $composer.a0(-2100334477);
            if (ownerText.length() > 0) {
                // Own-alliance owner text uses colorOwnAlliance. Every other owner line uses the
                // default textColor.
                long ownerColor = ownAlliance ? colorOwnAlliance : color;
                long ownerSize = UiUnits.sp(12.5);
                H0_2.b(ownerText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), ownerColor,
                        ownerSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0, 131056);
            }
            $composer.r(false);
            S.q_2 progressRowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, smallSpacing, 0.0F, 0.0F, 13);
            e0_2 progressRowPolicy = d0_2.b(rowArrangement, verticalAlignment, $composer, 48);
            int progressRowHash = $composer.P;
            s0_2 progressRowLocals = $composer.n();
            S.q_2 progressRowNodeModifier = S.a_2.d($composer, progressRowModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, progressRowPolicy);
            G.d.c0($composer, setLocals, progressRowLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), progressRowHash)) {
                U2.g_2.x(progressRowHash, $composer, progressRowHash, setHash);
            }
            G.d.c0($composer, setModifier, progressRowNodeModifier);
            drawSmallIcon(20, $composer, 6);
            // The progress column fills the row space left after the 20-size icon and starts
            // smallSpacing (6) after it.
            S.q_2 progressColumnModifier = androidx.compose.foundation.layout.a_2.j(rowScope.d(companion, 1.0F, true),
                    smallSpacing, 0.0F, 0.0F, 0.0F, 14);
            r.v_2 progressColumnPolicy = r.t_2.a(columnArrangement, columnAlignment, $composer, 0);
            int progressColumnHash = $composer.P;
            s0_2 progressColumnLocals = $composer.n();
            S.q_2 progressColumnNodeModifier = S.a_2.d($composer, progressColumnModifier);
            $composer.e0();
            if ($composer.O_3) {
                $composer.m(constructor);
            } else {
                $composer.n0();
            }
            G.d.c0($composer, setMeasurePolicy, progressColumnPolicy);
            G.d.c0($composer, setLocals, progressColumnLocals);
            if ($composer.O_3 || !V1.i_2.a($composer.P(), progressColumnHash)) {
                U2.g_2.x(progressColumnHash, $composer, progressColumnHash, setHash);
            }
            G.d.c0($composer, setModifier, progressColumnNodeModifier);
            long controlAt = march.controlAt;
            int state = march.state;
            double progress = 1.0;
            // State 2 keeps progress at 1.0 whatever controlAt says, so a gained throne always
            // shows a full bar.
            if (state != 2) {
                long remaining;
                if (controlAt > nowSec) {
                    remaining = controlAt - nowSec;
                } else {
                    remaining = 0L;
                }
                // Fills over the last 8 hours (28800 s) before control is gained.
                progress = remaining <= 0L ? 0.0 : a.a_2.j0(1.0 - (double) remaining / 28800L, 0.0, 1.0);
            }
            // The bar sprite follows ownAlliance, so own and foreign thrones differ by colour as
            // well as by the owner text.
            drawProgressBar(progress, ownAlliance ? "ui_img_common_bar_2" : "ui_img_common_bar_6", 11, $composer, 384);
            // Remaining is computed again here because the value above exists only for states
            // other than 2. The countdown text needs it for every state.
            long remaining;
            if (controlAt > nowSec) {
                remaining = controlAt - nowSec;
            } else {
                remaining = 0L;
            }
            String controlText;
            // A future controlAt wins over state 2, so a countdown still shows when state is 2.
            // "Gained" text appears only once the time has run out. In any other state with no
            // time left the text is empty and nothing is drawn.
            if (remaining > 0L) {
                controlText = Strings.format("\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c \u0447\u0435\u0440\u0435\u0437 {0}",
                        StatusText.formatDuration(remaining));
            } else if (state == 2) {
                controlText = Strings.tr("\u041a\u043e\u043d\u0442\u0440\u043e\u043b\u044c \u043f\u043e\u043b\u0443\u0447\u0435\u043d");
            } else {
                controlText = "";
            }
            // The control line follows the same rule as the owner line: empty text adds no
            // element.
            $composer.a0(494688726);
            if (controlText.length() > 0) {
                long controlSize = UiUnits.sp(11.5);
                H0_2.b(controlText, androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 2, 0.0F, 0.0F, 13), color,
                        controlSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3504, 0, 131056);
            }
            $composer.r(false);
            $composer.r(true);
            $composer.r(true);
            $composer.r(true);
            // Only march's bits (mask 0xe) are passed on, since the footer takes march alone. The
            // three closing calls above end the progress column, progress row and info column.
            // That puts the footer inside the outer row, after the info column. Changing the count
            // of closing calls on either side of this line changes that nesting.
            drawThroneFooter(march, $composer, $dirty & 0xe);
            $composer.r(true);
            $composer.r(true);
        } else {
            $composer.U();
        }

        x0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // This receives the caller's original $changed, not $dirty, together with the same
            // march and nowSec.
            endRestartGroup.d = new FortuneRecomposer(march, nowSec, $changed, 2);
        }
    }
}
