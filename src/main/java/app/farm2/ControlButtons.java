/*
 * Draws one of three button bars each time g runs with a composer and a flags int, chosen by the
 * mode fixed at construction. Mode 0 draws a single "OK" button. Modes 1 and 2 draw a row of two
 * translated buttons, and the second of these uses the accent style. Each click handler is a
 * UiDefaultsFactory made once and kept in the composer's remembered slot, so later passes reuse
 * the same instance. ButtonSingletons wraps the three shared instances.
 */
package app.farm2;

import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import app.kvk2.UiDefaultsFactory;

import app.resources.LanguageRegistry;

import app.farm.BotScreens;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ControlButtons implements U1.e_2 {
    /**
     * These are the shared instances for modes 0, 1 and 2. g switches on mode, so a ControlButtons
     * built with any other int draws the same bar as mode 2.
     */
    public static final ControlButtons OK_ONLY = new ControlButtons(0);
    public static final ControlButtons START_STOP = new ControlButtons(1);
    public static final ControlButtons START_STOP_ALT = new ControlButtons(2);
    /**
     * Chooses the branch taken in g and is never changed after construction.
     */
    public final int mode;

    public ControlButtons(int i) {
        this.mode = i;
    }

    /**
     * obj is cast to G.r_2 and obj2 to Number, and a wrong type throws ClassCastException.
     * Unit.INSTANCE is returned whether the bar is drawn or skipped. Example of the skip test:
     * obj2 = 2 gives 2 & 3 = 2, so if E() is true only U() runs. obj2 = 3 gives 3, so the buttons
     * are drawn.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        r.g0_2 rowScope = r.g0_2.b;
        kotlin.Unit unitInstance = Unit.INSTANCE;
        G.Z_2 emptyMarker = G.m_2.a;
        S.n_2 modifierCompanion = S.n_2.a;
        switch (this.mode) {
            case 0:
                G.r_2 composer = (G.r_2) obj;
                // Skip when nothing changed since the last composition
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    // P() reads the remembered handler. A new UiDefaultsFactory(17) is made and
                    // stored with k0 only when P() returns the empty marker. The a0 key and the
                    // r(false) after the cast bracket this lookup and must stay paired.
                    composer.a0(-580853137);
                    Object objRememberedValue = composer.P();
                    if (objRememberedValue == emptyMarker) {
                        objRememberedValue = new UiDefaultsFactory(17);
                        composer.k0(objRememberedValue);
                    }
                    U1.a_2 function0 = (U1.a_2) objRememberedValue;
                    composer.r(false);
                    // The label is the literal "OK", which is not passed through
                    // LanguageRegistry.translate as the labels of the other modes are.
                    BotScreens.ActionButton("OK", function0, androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), ButtonStyle.ACCENT, false, null, composer, 3510, 48);
                }
                return unitInstance;
            case 1:
                G.r_2 composer2 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else {
                    // Row node holding the two buttons
                    r.e0_2 measurePolicyRowLayout = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer2, 6);
                    int iCompoundKeyHash = composer2.P;
                    G.s0_2 compositionLocalScope = composer2.n();
                    S.q_2 materializedModifier = S.a_2.d(composer2, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor = r0.j_2.b;
                    composer2.e0();
                    if (composer2.O_3) {
                        composer2.m(constructor);
                    } else {
                        composer2.n0();
                    }
                    G.d.c0(composer2, r0.j_2.f, measurePolicyRowLayout);
                    G.d.c0(composer2, r0.j_2.e, compositionLocalScope);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    // The compound key hash goes through startNodeGroup when O_3 is set or when
                    // P() holds a different value. It is skipped when the stored value already
                    // matches.
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.P(), Integer.valueOf(iCompoundKeyHash))) {
                        ComposeUtils.startNodeGroup(iCompoundKeyHash, composer2, iCompoundKeyHash, composeNodeUpdater);
                    }
                    G.d.c0(composer2, r0.j_2.d, materializedModifier);
                    List list = LanguageRegistry.LANGUAGES;
                    // Both labels go through LanguageRegistry.translate with their Russian source
                    // text as the argument, so editing that text changes what translate receives.
                    String strTranslate = LanguageRegistry.translate("Оставить");
                    composer2.a0(1161933486);
                    Object objRememberedValue2 = composer2.P();
                    if (objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new UiDefaultsFactory(18);
                        composer2.k0(objRememberedValue2);
                    }
                    U1.a_2 function02 = (U1.a_2) objRememberedValue2;
                    composer2.r(false);
                    // The first button passes null as its style and the second passes
                    // ButtonStyle.ACCENT. Both receive the same rowScope.d(modifierCompanion,
                    // 1.0f, true) modifier.
                    BotScreens.ActionButton(strTranslate, function02, rowScope.d(modifierCompanion, 1.0f, true), null, false, null, composer2, 48, 56);
                    String strTranslate2 = LanguageRegistry.translate("Остановить");
                    composer2.a0(1161936590);
                    Object objRememberedValue3 = composer2.P();
                    if (objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new UiDefaultsFactory(19);
                        composer2.k0(objRememberedValue3);
                    }
                    U1.a_2 function03 = (U1.a_2) objRememberedValue3;
                    composer2.r(false);
                    BotScreens.ActionButton(strTranslate2, function03, rowScope.d(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, false, null, composer2, 3120, 48);
                    // Closes the row node opened by e0. It has to follow both ActionButton calls
                    // so that the buttons are emitted inside the row.
                    composer2.r(true);
                }
                return unitInstance;
            // Handles mode 2 and any other value. The layout and labels match mode 1, but this
            // branch has its own a0 keys and its own handlers, UiDefaultsFactory(20) and (21) in
            // place of (18) and (19).
            default:
                G.r_2 composer3 = (G.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.U();
                } else {
                    r.e0_2 measurePolicyRowLayout2 = r.d0_2.b(r.i_2.g(8), S.b_2.m, composer3, 6);
                    int iCompoundKeyHash2 = composer3.P;
                    G.s0_2 compositionLocalScope2 = composer3.n();
                    S.q_2 materializedModifier2 = S.a_2.d(composer3, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 constructor2 = r0.j_2.b;
                    composer3.e0();
                    if (composer3.O_3) {
                        composer3.m(constructor2);
                    } else {
                        composer3.n0();
                    }
                    G.d.c0(composer3, r0.j_2.f, measurePolicyRowLayout2);
                    G.d.c0(composer3, r0.j_2.e, compositionLocalScope2);
                    r0.h_2 composeNodeUpdater2 = r0.j_2.g;
                    if (composer3.O_3 || !Intrinsics.areEqual(composer3.P(), Integer.valueOf(iCompoundKeyHash2))) {
                        ComposeUtils.startNodeGroup(iCompoundKeyHash2, composer3, iCompoundKeyHash2, composeNodeUpdater2);
                    }
                    G.d.c0(composer3, r0.j_2.d, materializedModifier2);
                    List list2 = LanguageRegistry.LANGUAGES;
                    String strTranslate3 = LanguageRegistry.translate("Оставить");
                    composer3.a0(2123600938);
                    Object objRememberedValue4 = composer3.P();
                    if (objRememberedValue4 == emptyMarker) {
                        objRememberedValue4 = new UiDefaultsFactory(20);
                        composer3.k0(objRememberedValue4);
                    }
                    U1.a_2 function04 = (U1.a_2) objRememberedValue4;
                    composer3.r(false);
                    BotScreens.ActionButton(strTranslate3, function04, rowScope.d(modifierCompanion, 1.0f, true), null, false, null, composer3, 48, 56);
                    String strTranslate4 = LanguageRegistry.translate("Остановить");
                    composer3.a0(2123603882);
                    Object objRememberedValue5 = composer3.P();
                    if (objRememberedValue5 == emptyMarker) {
                        objRememberedValue5 = new UiDefaultsFactory(21);
                        composer3.k0(objRememberedValue5);
                    }
                    U1.a_2 function05 = (U1.a_2) objRememberedValue5;
                    composer3.r(false);
                    BotScreens.ActionButton(strTranslate4, function05, rowScope.d(modifierCompanion, 1.0f, true), ButtonStyle.ACCENT, false, null, composer3, 3120, 48);
                    composer3.r(true);
                }
                return unitInstance;
        }
    }
}
