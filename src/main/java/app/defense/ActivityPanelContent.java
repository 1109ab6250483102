/*
 * Draws the body of the defense waves panel from values the caller has already computed. It shows
 * a title, a note about the cap, an optional progress bar, two rows of labelled fields, subtitle
 * and status text, a row of Start, Stop and Refresh buttons, and a closing label. Each of the
 * three rows is built by the same sequence of composer calls and ends with composer.r(true).
 * Enablement of fields and buttons comes from canAct, finishedFlag and the WaveState flags, and
 * the callbacks are passed through unchanged.
 */
package app.defense;

import D.H0_2;

import G.s0_2;

import app.battle.BattleUtils;

import app.farm.BotScreens;
import app.farm.DrawerContent;

import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import app.resources.LanguageRegistry;

import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import java.util.List;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;
import app.compose.layout.g0_2;
import app.compose.layout.w_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Body of the defense waves panel: progress, wave fields, status text and control buttons.
 */
public final class ActivityPanelContent implements U1.f {
    /**
     * The progress bar is drawn only when this is true, the state is non-null and the cap is
     * positive.
     */
    public final boolean hasState;
    public final WaveState state;
    public final String subtitle;
    public final boolean canAct;
    public final String nowValue;
    public final String targetValue;
    /**
     * When true, this disables the Target steppers and the Start and Refresh buttons; the Stop
     * button ignores it.
     */
    public final boolean finishedFlag;
    public final U1.c_2 onIncrease;
    public final U1.c_2 onDecrease;
    public final String maxValue;
    public final String remainingValue;
    public final U1.a_2 startAction;
    public final U1.a_2 stopAction;
    public final U1.a_2 refreshAction;

    public ActivityPanelContent(boolean hasState, WaveState waveState, String subtitle, boolean canAct,
                         String nowValue, String targetValue, boolean finishedFlag,
                         U1.c_2 onIncrease, U1.c_2 onDecrease,
                         String maxValue, String remainingValue,
                         U1.a_2 startAction, U1.a_2 stopAction, U1.a_2 refreshAction) {
        this.hasState = hasState;
        this.state = waveState;
        this.subtitle = subtitle;
        this.canAct = canAct;
        this.nowValue = nowValue;
        this.targetValue = targetValue;
        this.finishedFlag = finishedFlag;
        this.onIncrease = onIncrease;
        this.onDecrease = onDecrease;
        this.maxValue = maxValue;
        this.remainingValue = remainingValue;
        this.startAction = startAction;
        this.stopAction = stopAction;
        this.refreshAction = refreshAction;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        w_2 ActivityPanel = (w_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(ActivityPanel, "$this$ActivityPanel");
        // Nothing is drawn when bit 0 of changed is clear, bit 4 is set and composer.E() is true;
        // in that case composer.U() is called instead. Changed 16 can skip, but changed 17 always
        // draws.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            BattleUtils.drawLabel(LanguageRegistry.translate("Волны обороны"), null, 0L, 0L, composer, 0, 14);
            // The note states that the cap is the castle level times 15 and that a target above
            // the cap cannot be set. This agrees with WaveState, which clamps the target with cap.
            H0_2.b(LanguageRegistry.translate("Потолок — уровень замка × 15. Цель выше потолка поставить нельзя."), androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 4, 0.0F, 0.0F, 13), AppTheme.ColorOnPrimary, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // composer.a0 here and composer.r(false) below enclose the optional bar, so both calls
            // run whether or not the bar is drawn.
            composer.a0(-1852594116);
            if (this.hasState && this.state != null && this.state.cap > 0) {
                // The ratio is current divided by cap as floats, and 0 and 1 are handed to
                // a.a_2.k0 as its bounds; for example, current 30 and cap 45 give about 0.67. The
                // cap > 0 check keeps a zero divisor out of the division.
                BattleUtils.drawProgressBar(a.a_2.k0((float) this.state.current / this.state.cap, 0.0F, 1.0F), 0.0f, 48, 12, composer, androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13), null);
            }
            composer.r(false);
            S.n_2 modifierCompanion = S.n_2.a;
            S.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 14, 0.0F, 0.0F, 13);
            // All three rows get the same arguments here, r.i_2.g(8) and S.b_2.m, so they are laid
            // out alike.
            e0_2 rowPolicy = d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
            int currentHash = composer.P;
            s0_2 compositionContext = composer.n();
            S.q_2 materialized = S.a_2.d(composer, rowModifier);
            r0.k_2.c.getClass();
            r0.i_2 nodeConstructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            // The policy, the composition context and the materialized modifier are each written
            // through G.d.c0 under their own r0.j_2 key, in the same order for every row.
            G.d.c0(composer, r0.j_2.f, rowPolicy);
            G.d.c0(composer, r0.j_2.e, compositionContext);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            // The key hash is written only when composer.O_3 is set or composer.P() differs from
            // the hash read above, so an unchanged row skips the write.
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentHash)) {
                ComposeUtils.setCompositeKeyHash(currentHash, composer, currentHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materialized);
            g0_2 row = g0_2.b;
            // Now is shown read-only, with both flags false and no callbacks.
            DrawerContent.renderField(LanguageRegistry.translate("Сейчас"), this.nowValue, row.d(modifierCompanion, 1.0F, true), false, false, null, null, composer, 0, 120);
            // Target is the only field that gets a true fourth argument and the step callbacks.
            // Its fifth argument, canAct && !finishedFlag, turns false once the run is finished or
            // when actions are blocked.
            DrawerContent.renderField(LanguageRegistry.translate("Цель"), this.targetValue, row.d(modifierCompanion, 1.0F, true), true, this.canAct && !this.finishedFlag, this.onIncrease, this.onDecrease, composer, 3072, 0);
            // Closes the first row; each row ends this way before the next row starts.
            composer.r(true);
            S.q_2 rowModifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
            e0_2 rowPolicy2 = d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
            int currentHash2 = composer.P;
            s0_2 compositionContext2 = composer.n();
            S.q_2 materialized2 = S.a_2.d(composer, rowModifier2);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy2);
            G.d.c0(composer, r0.j_2.e, compositionContext2);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentHash2)) {
                ComposeUtils.setCompositeKeyHash(currentHash2, composer, currentHash2, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materialized2);
            // Maximum and Remaining are read-only, the same as Now.
            DrawerContent.renderField(LanguageRegistry.translate("Максимум"), this.maxValue, row.d(modifierCompanion, 1.0F, true), false, false, null, null, composer, 0, 120);
            DrawerContent.renderField(LanguageRegistry.translate("Осталось"), this.remainingValue, row.d(modifierCompanion, 1.0F, true), false, false, null, null, composer, 0, 120);
            composer.r(true);
            H0_2.b(this.subtitle, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13), AppTheme.ColorOnBackground, BotScreens.packFromInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            WaveManager waveManager = WaveManager.INSTANCE;
            // The message comes from WaveManager, which receives the possibly null state and
            // canAct. It is drawn only when it is not blank, inside another a0 and r(false) pair.
            String statusMessage = WaveManager.getStatusMessage(this.state, this.canAct);
            composer.a0(-1852566127);
            if (!StringsKt.isBlank(statusMessage)) {
                H0_2.b(statusMessage, androidx.compose.foundation.layout.a_2.j(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), AppTheme.ColorOnPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            }
            composer.r(false);
            S.q_2 rowModifier3 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
            e0_2 rowPolicy3 = d0_2.b(r.i_2.g(8), S.b_2.m, composer, 6);
            int currentHash3 = composer.P;
            s0_2 compositionContext3 = composer.n();
            S.q_2 materialized3 = S.a_2.d(composer, rowModifier3);
            composer.e0();
            if (composer.O_3) {
                composer.m(nodeConstructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, rowPolicy3);
            G.d.c0(composer, r0.j_2.e, compositionContext3);
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), currentHash3)) {
                ComposeUtils.setCompositeKeyHash(currentHash3, composer, currentHash3, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materialized3);
            // Start uses the accent style and is enabled under the same condition as the Target
            // steppers and Refresh.
            AppUtils.renderButton(LanguageRegistry.translate("Старт"), this.startAction, row.d(modifierCompanion, 1.0F, true), ButtonStyle.ACCENT, this.canAct && !this.finishedFlag, null, composer, 3072, 32);
            // Stop ignores finishedFlag. It needs canAct and a non-null state that is active or
            // stopped but not paused, so a state that is active and paused gives a disabled Stop.
            AppUtils.renderButton(LanguageRegistry.translate("Стоп"), this.stopAction, row.d(modifierCompanion, 1.0F, true), null, this.canAct && this.state != null && (this.state.active || this.state.stopped) && !this.state.paused, null, composer, 0, 40);
            AppUtils.renderButton(LanguageRegistry.translate("Обновить"), this.refreshAction, row.d(modifierCompanion, 1.0F, true), null, this.canAct && !this.finishedFlag, null, composer, 0, 40);
            composer.r(true);
            // The closing label asks the user to check the current wave against the cap, and it is
            // drawn after the button row has closed.
            BatteryTips.Label(LanguageRegistry.translate("Сверить текущую волну и потолок"), 0L, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
