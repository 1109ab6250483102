package garvavik;

import A0.M_2;

import D.H0_2;
import G.s0_2;
import G.x0_2;
import app.update.ActionDispatcher;

import app.messages.StatusText;

import Z.Q_2;
import app.farm.I_2;
import app.resources.LanguageRegistry;
import app.ui.ComposeUtils;

public abstract class BattleComposables {
    public static final long titleColor = Z.p_2.d(4283261305L);
    public static final long bodyColor = Z.p_2.d(4286682023L);
    public static final M_2 defaultTextStyle = new M_2(0L, 0L, null, null, 0L, new Q_2(Z.u_2.b, 3.0F, 2), null, 0, 0L, null, 16769023);

    public static final void ScoreSection(final GarvaVikState state, G.r_2 composer, final int i) {
        int i2;
        composer.c0(191944475);
        // When the low bits of i are zero, the argument's change state is computed here, with 4
        // meaning changed and 2 unchanged. Bit 8 picks which comparison is used.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(state) : composer.i(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The body is skipped only when the argument is marked unchanged and the composer allows
        // skipping.
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            S.n_2 modifier = S.n_2.a;
            S.q_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float spacing = 8;
            S.q_2 columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.j(fillWidth, 0.0F, spacing,
                    0.0F, 0.0F, 13), Z.p_2.d(4292207851L), w.e_2.a(spacing));
            r.c_2 top = r.i_2.c;
            S.g_2 start = S.b_2.p;
            r.v_2 columnPolicy = r.t_2.a(top, start, composer, 0);
            int compoundKeyHash = composer.P;
            s0_2 compositionLocalScope = composer.n();
            S.q_2 materialized = S.a_2.d(composer, columnModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // A fresh node is built only while inserting. Otherwise the existing node is reused
            // and its properties are updated below.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            // These setters are reused for all three nodes in this section.
            r0.h_2 setMeasurePolicy = r0.j_2.f;
            G.d.c0(composer, setMeasurePolicy, columnPolicy);
            r0.h_2 setCompositionContext = r0.j_2.e;
            G.d.c0(composer, setCompositionContext, compositionLocalScope);
            r0.h_2 setCompoundKey = r0.j_2.g;
            // The key is written only on insert or when it differs from the stored one.
            if (composer.O_3 || !V1.i_2.a(composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            r0.h_2 setModifier = r0.j_2.d;
            G.d.c0(composer, setModifier, materialized);

            // Header box with the player's own score
            S.q_2 headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    Z.p_2.d(4291089117L), w.e_2.c(spacing, spacing));
            float horizontalPadding = 10;
            float verticalPadding = 4;
            S.q_2 headerModifier = androidx.compose.foundation.layout.a_2.g(headerBackground, horizontalPadding, verticalPadding);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int compoundKeyHash2 = composer.P;
            s0_2 compositionLocalScope2 = composer.n();
            S.q_2 materialized2 = S.a_2.d(composer, headerModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, boxPolicy);
            G.d.c0(composer, setCompositionContext, compositionLocalScope2);
            if (composer.O_3 || !V1.i_2.a(composer.P(), compoundKeyHash2)) {
                ComposeUtils.startNodeGroup(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKey);
            }
            G.d.c0(composer, setModifier, materialized2);
            // A null state and a state with scoreKnown false both show the placeholder title
            // rather than a zero score.
            String title = (state == null || !state.scoreKnown) ? LanguageRegistry.translate("Мои очки: ещё нет данных") : LanguageRegistry.format("Мои очки: {0}", StatusText.groupThousands(state.scoreMy));
            H0_2.b(title, null, titleColor, I_2.a0(13), null, F0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            composer.r(true);

            // Column with the score breakdown rows
            S.q_2 listModifier = androidx.compose.foundation.layout.a_2.g(modifier, horizontalPadding, verticalPadding);
            r.v_2 columnPolicy2 = r.t_2.a(top, start, composer, 0);
            int compoundKeyHash3 = composer.P;
            s0_2 compositionLocalScope3 = composer.n();
            S.q_2 materialized3 = S.a_2.d(composer, listModifier);
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, setMeasurePolicy, columnPolicy2);
            G.d.c0(composer, setCompositionContext, compositionLocalScope3);
            if (composer.O_3 || !V1.i_2.a(composer.P(), compoundKeyHash3)) {
                ComposeUtils.startNodeGroup(compoundKeyHash3, composer, compoundKeyHash3, setCompoundKey);
            }
            G.d.c0(composer, setModifier, materialized3);
            composer.a0(-439705042);
            Iterable rows;
            // The three breakdown rows exist only for a known score. Otherwise the loop below
            // draws from the else-branch collection, and no pairs are built.
            if (state != null && state.scoreKnown) {
                H1.h_2[] pairs = new H1.h_2[3];
                pairs[0] = new H1.h_2(LanguageRegistry.translate("Атака Очки"), StatusText.groupThousands(state.scoreBuilding));
                pairs[1] = new H1.h_2(LanguageRegistry.translate("Очки Уничтожения"), StatusText.groupThousands(state.scorePlayers));
                pairs[2] = new H1.h_2(LanguageRegistry.translate("Очки Захвата"), StatusText.groupThousands(state.scoreGarrison));
                rows = I1.o_2.J0(pairs);
            } else {
                rows = I1.x_2.d;
            }
            for (H1.h_2 pair : (Iterable<H1.h_2>) rows) {
                drawTitleWithSubtitle((String) pair.d, (String) pair.e, composer, 0);
            }
            composer.r(false);
            // The help text always shows, whether or not the score is known.
            H0_2.b(LanguageRegistry.translate("Очки вторжения: 5 за 1000 урона на чужом сервере, 1 за 1000 урона на выжженных землях своего, 100 в секунду в гарнизоне Престола или башни; урон по игрокам своего сервера очков не даёт."),
                    androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, verticalPadding, 0.0F, 2, 5), bodyColor, I_2.Z(11.5),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
            composer.r(true);
            composer.r(true);
        }
        // The restart callback captures the same arguments, so a later pass redraws with the same
        // state and flags.
        x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(state, i, 27);
        }
    }

    public static final void BattleStatusBar(final MarchInfo marchInfo, G.r_2 composer, final int i) {
        int i2;
        composer.c0(1331299362);
        if ((i & 6) == 0) {
            i2 = (composer.g(marchInfo) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // marchInfo is read without a null check, so callers must always pass a non-null
            // value.
            int i4 = marchInfo.state;
            long j = marchInfo.owner;
            // A fight is going on, or the throne is held while no state is reported
            boolean z = i4 == 1 || (i4 == 0 && j != 0L);
            // The first colour is for an active fight, the second for state 2, and the third for
            // every other case, including state 3.
            long background = Z.p_2.d(z ? 3222281260L : i4 == 2 ? 4281240407L : 4285694877L);
            // The animation is called on every pass, even when no fight is shown, so the sequence
            // of calls stays the same between passes. Only its value is ignored when not fighting.
            // It runs from 0.55 to 1.0 over 800 ms.
            m.G_2 animateFloat = m.e_2.d(m.e_2.l(0, composer, "fight"), 0.55F, 1.0F, m.e_2.j(m.e_2.n(800, 0, null, 6), 2, 4), "glow",
                    composer, 29112, 0);
            S.n_2 modifier = S.n_2.a;
            float cornerRadius = 8;
            S.q_2 boxModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(modifier, background, w.e_2.a(cornerRadius)),
                    cornerRadius, 3);
            p0.F_2 boxPolicy = r.n_2.e(S.b_2.d, false);
            int compoundKeyHash = composer.P;
            s0_2 compositionLocalScope = composer.n();
            S.q_2 materialized = S.a_2.d(composer, boxModifier);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, boxPolicy);
            G.d.c0(composer, r0.j_2.e, compositionLocalScope);
            r0.h_2 setCompoundKey = r0.j_2.g;
            if (composer.O_3 || !V1.i_2.a(composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setCompoundKey);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            // Label order matters: states 1, 2 and 3 win first. Any other state with a nonzero
            // owner shows the fight label, and with owner 0 shows the free-throne label.
            String label = i4 == 1 ? LanguageRegistry.translate("Идёт Бой") : i4 == 2 ? LanguageRegistry.translate("Контроль получен") : i4 == 3 ? LanguageRegistry.translate("Бой окончен") : j != 0L ? LanguageRegistry.translate("Идёт Бой") : LanguageRegistry.translate("Престол свободен");
            long textColor = z ? Z.p_2.d(4294753843L) : Z.u_2.d_2;
            F0.k_2 fontWeight = F0.k_2.i;
            long fontSize = I_2.Z(12.5);
            M_2 textStyle = z ? defaultTextStyle : M_2.d;
            // The alpha is the animated value while fighting and a fixed 1.0 otherwise.
            H0_2.b(label,
                    I_2.J(androidx.compose.foundation.layout.c_2.p(modifier, 0.0F, 120, 1),
                    z ? ((Number) animateFloat.g.getValue()).floatValue() : 1.0F), textColor, fontSize, null, fontWeight, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 199680, 0, 65488);
            composer.r(true);
        }
        x0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ActionDispatcher(marchInfo, i, 28);
        }
    }
}
