/*
 * Draws the squad picker inside a flow row. It shows a translated heading, then a clickable row
 * with the card that reflects FarmManager.isAllFree() and its label, then numbered chips for
 * squads 1 to 5. Each chip reads FarmManager again on every pass: it is selected when
 * getPickSquads() contains its number and is passed !isAllFree(). Chip clicks go to a ClickAction
 * built from the chip's number, and the row's click goes to a remembered UiDefaultsFactory(22).
 */
package app.farm2;

import app.ui.AppTheme;
import app.ui.ComposeUtils;

import app.kvk2.UiDefaultsFactory;

import app.kvk2.ClickAction;

import app.resources.LanguageRegistry;

import app.farm.BotScreens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FlowRowContent implements U1.f {
    public static final FlowRowContent INSTANCE = new FlowRowContent();

    /**
     * obj must be the flow row scope, obj2 the composer and obj3 a Number of flags, and a null
     * scope fails checkNotNullParameter. Example: flags 0 with composer.g(scope) false become 0 |
     * 2 = 2, and 2 & 19 = 2, so the content is drawn. Flags 18 have 18 & 6 = 2, so they stay 18,
     * and 18 & 19 = 18, so only U() runs if E() is true.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        float padding = 4.0f;
        // Skip when the scope is unchanged and nothing else needs recomposing
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.g(flowRowScope) ? 4 : 2) : iIntValue) & 19) == 18 && composer.E()) {
            composer.U();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            S.n_2 modifierCompanion = S.n_2.a;
            D.H0_2.b(LanguageRegistry.translate("Отряды"), androidx.compose.foundation.layout.a_2.j(flowRowScope.a(), 0.0f, 0.0f, 4.0f, 0.0f, 11), AppTheme.ColorOnBackground, app.farm.I_2.a0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            // The row's modifier is built from the inside out. The scope modifier goes through
            // e3.u1_2.L with w.e_2.a(6.0f), then through the call taking the remembered handler,
            // then through the 4.0f padding.
            S.q_2 clippedModifier = e3.u1_2.L(flowRowScope.a(), w.e_2.a(6.0f));
            composer.a0(-352282204);
            Object objRememberedValue = composer.P();
            G.Z_2 emptyMarker = G.m_2.a;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new UiDefaultsFactory(22);
                composer.k0(objRememberedValue);
            }
            U1.a_2 function0 = (U1.a_2) objRememberedValue;
            composer.r(false);
            S.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.a_2.f(clippedModifier, false, null, null, function0, 7), padding);
            // Clickable row with the "all free" toggle
            r.e0_2 measurePolicyRowLayout = r.d0_2.b(r.i_2.a, S.b_2.n, composer, 48);
            int iCompoundKeyHash = composer.P;
            G.s0_2 compositionLocalScope = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, paddedModifier);
            r0.k_2.c.getClass();
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicyRowLayout);
            G.d.c0(composer, r0.j_2.e, compositionLocalScope);
            r0.h_2 composeNodeUpdater = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(iCompoundKeyHash))) {
                ComposeUtils.startNodeGroup(iCompoundKeyHash, composer, iCompoundKeyHash, composeNodeUpdater);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            FarmManager farmManager = FarmManager.INSTANCE;
            // The card's first argument is the current isAllFree() value, read fresh on each pass.
            StatusWidgetsKt.clickableCard(FarmManager.isAllFree(), false, null, composer, 0, 6);
            D.H0_2.b(LanguageRegistry.translate("все свободные"), androidx.compose.foundation.layout.a_2.j(modifierCompanion, 6.0f, 0.0f, 0.0f, 0.0f, 14), AppTheme.ColorPrimary, app.farm.I_2.a0(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            composer.r(true);
            // One chip per squad number 1..5
            a2.d it = new a2.e_2(1, 5, 1).iterator();
            while (it.hasRemaining) {
                int iNextInt = it.nextInt();
                String strValueOf = String.valueOf(iNextInt);
                FarmManager farmManager2 = FarmManager.INSTANCE;
                // Selection comes from FarmManager on each pass and is never cached here, so the
                // chip follows getPickSquads() after any change that causes a redraw.
                boolean contains = FarmManager.getPickSquads().contains(iNextInt);
                composer.a0(-1208947634);
                boolean changed = composer.e(iNextInt);
                Object objRememberedValue2 = composer.P();
                // Unlike the fixed handlers, this one is rebuilt both when composer.e(iNextInt)
                // reports a change and when the slot is empty. That keeps each chip's ClickAction
                // tied to its own number.
                if (changed || objRememberedValue2 == emptyMarker) {
                    objRememberedValue2 = new ClickAction(iNextInt, 1);
                    composer.k0(objRememberedValue2);
                }
                U1.a_2 function02 = (U1.a_2) objRememberedValue2;
                composer.r(false);
                // The fifth argument is !isAllFree(), so it is false for all five chips whenever
                // isAllFree() returns true.
                BotScreens.SelectableChip(strValueOf, contains, function02, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 40, 0.0f, 2), !FarmManager.isAllFree(), null, null, composer, 3072, 96);
            }
        }
        return Unit.INSTANCE;
    }
}
