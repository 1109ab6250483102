/*
 * Composable content with two layouts chosen by mode. Mode 0 emits one clickable per
 * DragonValleyPrefs.towerOptions entry, each wired to a type 0 ClickAction that resets the shared
 * state to false and hands that option to the callback. Any other mode emits two buttons: a
 * translated "Нет" driven by a StateUpdater2 over the same state, and a translated "Да" driven by
 * a type 1 ClickAction that sets the state to null and passes the squad. Handlers are stored in
 * the composer's slots, so recompositions reuse them until their keys change.
 */
package app.solvotix;

import G.Z_2;
import G.g0_2;
import G.s0_2;

import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.ui.ScreenContent;

import app.resources.LanguageRegistry;

import app.kvk3.AppUtils;

import app.chat.StateUpdater2;


import java.util.List;

import app.compose.layout.d0_2;
import app.compose.layout.e0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SquadButtonsContent implements U1.e_2 {
    /**
     * Mode 0 selects the tower-option list; any other value selects the two-button layout.
     */
    public final int mode;
    public final U1.c_2 callbacks;
    public final String squad;
    public final g0_2 state;

    public SquadButtonsContent(U1.c_2 function1, String str, g0_2 mutableState, int i) {
        this.mode = i;
        this.callbacks = function1;
        this.squad = str;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.squad;
        U1.c_2 function1 = this.callbacks;
        g0_2 mutableState = this.state;
        Z_2 emptyMarker = G.m_2.a;
        S.n_2 modifierCompanion = S.n_2.a;
        switch (this.mode) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                // Skips drawing through composer.U() when the low two bits of obj2 equal 2 and
                // composer.E() is true; the default branch uses the same test.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    r.v_2 columnPolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
                    int currentCompositeKeyHash = composer.P;
                    s0_2 compositionLocalMap = composer.n();
                    S.q_2 modifier2 = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    // Sets up one layout node: after e0(), the policy, the composition-local map
                    // and then the modifier are applied. The composite key hash is written only
                    // when O_3 is set or the value composer.P() returns differs from it.
                    composer.e0();
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, columnPolicy);
                    G.d.c0(composer, r0.j_2.e, compositionLocalMap);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.startNodeGroup(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeNodeUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d, modifier2);
                    // The a0 group opened before the loop is closed by the r(false) after it, and
                    // each per-option a0 is closed right after its remember step; keep these calls
                    // paired when editing.
                    composer.a0(-1085287058);
                    // One clickable per towerOptions entry, in list order; the label lambda
                    // receives the option, the constant 2 and the squad.
                    for (String str2 : (List<String>) DragonValleyPrefs.towerOptions) {
                        O.a_2 composableLambda = O.f.b(-254460740, new ScreenContent(str2, 2, str), composer);
                        composer.a0(-2058587276);
                        // The handler is rebuilt when composer.g flags function1 or the option as
                        // changed, or when the slot still holds the G.m_2.a marker; otherwise the
                        // stored ClickAction is reused.
                        boolean changed = composer.g(function1) | composer.g(str2);
                        Object rememberedValue = composer.P();
                        if (changed || rememberedValue == emptyMarker) {
                            // Type 0 handler: a click writes false to the shared state and passes
                            // this option string, not the squad, to function1.
                            rememberedValue = new ClickAction(function1, str2, mutableState, 0);
                            composer.k0(rememberedValue);
                        }
                        composer.r(false);
                        D.e_2.b(composableLambda, (U1.a_2) rememberedValue, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                    composer.r(false);
                    // Closes the layout node opened by e0(), after all its children.
                    composer.r(true);
                }
                return unit;
            default:
                G.r_2 composer2 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else {
                    e0_2 rowPolicy = d0_2.b(r.i_2.g(8), S.b_2.m, composer2, 6);
                    int currentCompositeKeyHash2 = composer2.P;
                    s0_2 compositionLocalMap2 = composer2.n();
                    S.q_2 modifier2Rememberedval = S.a_2.d(composer2, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor2 = r0.j_2.b;
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(nodeConstructor2);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, r0.j_2.f, rowPolicy);
                    G.d.c0(composer2, r0.j_2.e, compositionLocalMap2);
                    r0.h_2 composeNodeUpdater2 = r0.j_2.g;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(currentCompositeKeyHash2))) {
                        ComposeUtils.startNodeGroup(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, composeNodeUpdater2);
                    }
                    G.d.c0(composer2, r0.j_2.d, modifier2Rememberedval);
                    // The first button's handler is a StateUpdater2 over the state with code 7. It
                    // is remembered without keys, so it is built only while the slot still holds
                    // the marker.
                    String strTranslate = LanguageRegistry.translate("Нет");
                    composer2.a0(-297356905);
                    Object rememberedValue2 = composer2.P();
                    if (rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StateUpdater2(mutableState, 7);
                        composer2.k0(rememberedValue2);
                    }
                    composer2.r(false);
                    // Drawn with ButtonStyle.GHOST; both buttons pass 120 to the same modifier
                    // helper.
                    AppUtils.renderButton(strTranslate, (U1.a_2) rememberedValue2, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 120), ButtonStyle.GHOST, false, null, composer2, 3504, 48);
                    String strTranslate2 = LanguageRegistry.translate("Да");
                    composer2.a0(-297353560);
                    // The confirm handler is keyed on function1 and the squad, so a new squad or
                    // callback yields a fresh type 1 ClickAction, which writes null to the state
                    // and then passes the squad.
                    boolean changed2 = composer2.g(function1) | composer2.g(str);
                    Object rememberedValue3 = composer2.P();
                    if (changed2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new ClickAction(function1, str, mutableState, 1);
                        composer2.k0(rememberedValue3);
                    }
                    composer2.r(false);
                    AppUtils.renderButton(strTranslate2, (U1.a_2) rememberedValue3, androidx.compose.foundation.layout.c_2.n(modifierCompanion, 120), null, false, null, composer2, 384, 56);
                    composer2.r(true);
                }
                return unit;
        }
    }
}
