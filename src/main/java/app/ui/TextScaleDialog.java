/*
 * Renders one of two dialog bodies, fixed by which constructor ran. Variant 0 explains the UI
 * scale setting and lays out two rows. The first has an Auto button with the auto percentage
 * beside the current percent value, and the second has minus and plus buttons around a D.x0_2.b
 * control bounded to 50..150, all driven by the stored int state. The other variant shows the
 * session card for a MainViewModel and a ChatPanel inside a box built from rowHeight. Each branch
 * skips drawing when its flags masked with 17 equal 16 and composer.E() is true, and e always
 * returns Unit.
 */
package app.ui;

import app.chat.ChatContent;
import app.kvk3.BatteryTips;
import app.messages.PatternCatalog;
import app.resources.LanguageRegistry;
import app.roster.SessionScreenKt;
import app.ui2.BotUiHelpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TextScaleDialog implements U1.f {
    /**
     * This is final and set by the constructor: 0 goes with a G.l0_2 state and 1 with a
     * MainViewModel, so each branch's cast of state matches what was stored.
     */
    public final int variant;
    /**
     * In variant 0 this is the auto scale factor shown on the Auto button, and in variant 1 it
     * feeds the chat box's modifier.
     */
    public final float rowHeight;
    public final Object state;

    public TextScaleDialog(float f, G.l0_2 mutableIntState) {
        this.variant = 0;
        this.rowHeight = f;
        this.state = mutableIntState;
    }

    public TextScaleDialog(MainViewModel apiClient, float f) {
        this.variant = 1;
        this.state = apiClient;
        this.rowHeight = f;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = Unit.INSTANCE;
        float f = this.rowHeight;
        S.n_2 modifierCompanion = S.n_2.a;
        Object obj4 = this.state;
        switch (this.variant) {
            case 0:
                r.w_2 KgDialog = (r.w_2) obj;
                G.r_2 composer = (G.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog, "$this$KgDialog");
                // This branch tests the skip case first, the reverse of the other branch, but the
                // condition is the same.
                if ((intValue & 17) == 16 && composer.E()) {
                    composer.U();
                    break;
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    // The text says Auto picks the size of buttons and text across the app from
                    // the screen width. It goes through LanguageRegistry.translate.
                    BatteryTips.Label(LanguageRegistry.translate("Размер кнопок и текста во всём приложении. «Авто» подбирает его по ширине экрана."), 0L, null, composer, 0, 6);
                    S.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f);
                    // The value 8 is reused for both rows' outer padding and for the padding of
                    // the D.x0_2.b modifier.
                    float f2 = 8;
                    S.q_2 padding = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, 0.0f, f2, 0.0f, 0.0f, 13);
                    S.h_2 centerVertically = S.b_2.n;
                    r.g0_2 start = r.i_2.a;
                    r.e0_2 rowMeasurePolicy = r.d0_2.b(start, centerVertically, composer, 48);
                    int i = composer.P;
                    G.s0_2 currentCompositionLocalScope = composer.n();
                    S.q_2 materializeModifier = S.a_2.d(composer, padding);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    // The node sequence is e0(), then m or n0 depending on O_3, then measure
                    // policy, local scope, the optional group call and modifier, with the matching
                    // r(true) after the row's children. The second row repeats it with the same
                    // updaters.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    r0.h_2 composeNodeUpdater = r0.j_2.f;
                    G.d.c0(composer, composeNodeUpdater, rowMeasurePolicy);
                    r0.h_2 composeNodeUpdater2 = r0.j_2.e;
                    G.d.c0(composer, composeNodeUpdater2, currentCompositionLocalScope);
                    r0.h_2 composeNodeUpdater3 = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(i))) {
                        ComposeHelper.startNodeGroup(i, composer, i, composeNodeUpdater3);
                    }
                    r0.h_2 composeNodeUpdater4 = r0.j_2.d;
                    G.d.c0(composer, composeNodeUpdater4, materializeModifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    G.k0_2 uiScaleState = UiScale.uiScale;
                    // A rowHeight of 1.15 rounds to 115 and gives the argument "115%", while a
                    // value at or below 0 gives an empty string for {0}.
                    String autoLabel = LanguageRegistry.format("Авто ({0})", f <= 0.0f ? "" : MathKt.roundToInt(f * 100) + "%");
                    float currentScale = UiScale.uiScale.f();
                    // Auto shows as selected while the current UiScale value is 0 or negative.
                    boolean isAuto = currentScale <= 0.0f;
                    composer.a0(1157123119);
                    // The callback is stored with k0 only when P() returns the G.m_2.a marker, and
                    // on later passes the stored PatternCatalog(14) is used as is, since it
                    // captures no state.
                    Object rememberedAuto = composer.P();
                    G.Z_2 empty = G.m_2.a;
                    if (rememberedAuto == empty) {
                        rememberedAuto = new PatternCatalog(14);
                        composer.k0(rememberedAuto);
                    }
                    U1.a_2 onAutoClick = (U1.a_2) rememberedAuto;
                    composer.r(false);
                    BatteryTips.FlagButtons(autoLabel, isAuto, onAutoClick, null, false, null, null, composer, 384, 120);
                    r.b_2.b(composer, rowScope.d(modifierCompanion, 1.0f, true));
                    G.l0_2 mutableIntState = (G.l0_2) obj4;
                    // Shows the stored int with a percent sign, so 100 becomes "100%".
                    String str = mutableIntState.f() + "%";
                    long j = ActionRunner.textColor;
                    F0.k_2 semiBold = F0.k_2.i;
                    D.H0_2.b(str, null, j, app.farm.I_2.a0(20), null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    composer.r(true);
                    S.q_2 padding2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), 0.0f, f2, 0.0f, 0.0f, 13);
                    r.e0_2 rowMeasurePolicy2 = r.d0_2.b(start, centerVertically, composer, 48);
                    int i2 = composer.P;
                    G.s0_2 currentCompositionLocalScope2 = composer.n();
                    S.q_2 materializeModifier2 = S.a_2.d(composer, padding2);
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, composeNodeUpdater, rowMeasurePolicy2);
                    G.d.c0(composer, composeNodeUpdater2, currentCompositionLocalScope2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(i2))) {
                        ComposeHelper.startNodeGroup(i2, composer, i2, composeNodeUpdater3);
                    }
                    G.d.c0(composer, composeNodeUpdater4, materializeModifier2);
                    // The lower bound 50 here and the upper bound 150 for the plus button match
                    // the FloatRange given to D.x0_2.b, so they must change together.
                    boolean canDecrease = mutableIntState.f() > 50;
                    composer.a0(1157133438);
                    // Unlike the Auto callback, this one is rebuilt and stored again whenever
                    // composer.g reports a change for mutableIntState. The two callbacks below and
                    // the plus callback follow the same rule.
                    boolean decreaseChanged = composer.g(mutableIntState);
                    Object rememberedDecrease = composer.P();
                    if (decreaseChanged || rememberedDecrease == empty) {
                        rememberedDecrease = new ActionItem(mutableIntState, 0);
                        composer.k0(rememberedDecrease);
                    }
                    U1.a_2 onDecrease = (U1.a_2) rememberedDecrease;
                    composer.r(false);
                    BotUiHelpers.MathButton("−", canDecrease, onDecrease, composer, 6);
                    // The current int is passed converted to float, together with the ValueSetter
                    // and the ActionItem of kind 1 built below.
                    float intValue2 = mutableIntState.f();
                    app.range.FloatRange floatRange = new app.range.FloatRange(50.0f, 150.0f);
                    D.l0_2 sliderDefaults = D.l0_2.a_3;
                    long j3 = ActionRunner.surfaceColor;
                    // The colors come from ActionRunner.surfaceColor, the current palette's accent
                    // and Z.u_2.g.
                    long j4 = ThemeSettings.currentPalette().accent;
                    long j5 = Z.u_2.g;
                    D.d0_2 sliderColors = D.l0_2.d(j3, j3, j5, j4, j5, composer);
                    S.q_2 sliderModifier = androidx.compose.foundation.layout.a_2.h(rowScope.d(modifierCompanion, 1.0f, true), f2, 0.0f, 2);
                    composer.a0(1157137548);
                    boolean valueChanged = composer.g(mutableIntState);
                    Object rememberedSetter = composer.P();
                    if (valueChanged || rememberedSetter == empty) {
                        rememberedSetter = new ValueSetter(mutableIntState, 0);
                        composer.k0(rememberedSetter);
                    }
                    U1.c_2 onValueChange = (U1.c_2) rememberedSetter;
                    composer.r(false);
                    composer.a0(1157140396);
                    boolean finishChanged = composer.g(mutableIntState);
                    Object rememberedFinish = composer.P();
                    if (finishChanged || rememberedFinish == empty) {
                        rememberedFinish = new ActionItem(mutableIntState, 1);
                        composer.k0(rememberedFinish);
                    }
                    U1.a_2 onValueChangeFinished = (U1.a_2) rememberedFinish;
                    composer.r(false);
                    D.x0_2.b(intValue2, onValueChange, sliderModifier, false, floatRange, 19, onValueChangeFinished, sliderColors, null, composer, 196608, 264);
                    boolean canIncrease = mutableIntState.f() < 150;
                    composer.a0(1157161788);
                    boolean increaseChanged = composer.g(mutableIntState);
                    Object rememberedIncrease = composer.P();
                    if (increaseChanged || rememberedIncrease == empty) {
                        rememberedIncrease = new ActionItem(mutableIntState, 2);
                        composer.k0(rememberedIncrease);
                    }
                    U1.a_2 onIncrease = (U1.a_2) rememberedIncrease;
                    composer.r(false);
                    BotUiHelpers.MathButton("+", canIncrease, onIncrease, composer, 6);
                    // Closes the second row, after every a0 above has been matched by its
                    // r(false).
                    composer.r(true);
                    break;
                }
            default:
                r.w_2 KgDialog2 = (r.w_2) obj;
                G.r_2 composer2 = (G.r_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(KgDialog2, "$this$KgDialog");
                if ((intValue3 & 17) != 16 || !composer2.E()) {
                    // Casting to MainViewModel is valid because only the second constructor leads
                    // here.
                    MainViewModel apiClient = (MainViewModel) obj4;
                    SessionScreenKt.SessionCard(apiClient, composer2, 8);
                    // The box's modifier fills the width and is built from rowHeight. The same
                    // apiClient feeds both SessionCard and ChatPanel.
                    S.q_2 height = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), f);
                    p0.F_2 boxMeasurePolicy = r.n_2.e(S.b_2.d, false);
                    int i3 = composer2.P;
                    G.s0_2 currentCompositionLocalScope3 = composer2.n();
                    S.q_2 materializeModifier3 = S.a_2.d(composer2, height);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor2 = r0.j_2.b;
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(nodeConstructor2);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, r0.j_2.f, boxMeasurePolicy);
                    G.d.c0(composer2, r0.j_2.e, currentCompositionLocalScope3);
                    r0.h_2 composeNodeUpdater7 = r0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(i3))) {
                        ComposeHelper.startNodeGroup(i3, composer2, i3, composeNodeUpdater7);
                    }
                    G.d.c0(composer2, r0.j_2.d, materializeModifier3);
                    ChatContent.ChatPanel(apiClient, composer2, 8);
                    // Closes the box node begun at e0(), after ChatPanel.
                    composer2.r(true);
                    break;
                } else {
                    composer2.U();
                    break;
                }
        }
        return unit;
    }
}
