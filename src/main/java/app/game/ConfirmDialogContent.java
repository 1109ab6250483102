/*
 * Builds the button area of a confirmation dialog for the composer passed to g. classId 0 emits a
 * row with 8-unit spacing holding a buy button, which runs a ResetStateAction over onConfirm and
 * the state, and a cancel button, which runs a StateResetAction on the state. Both actions are
 * stored with composer.k0 and reused when composer.P returns them. classIds 1 and 2 instead call
 * app.compose.layout.G_2.a with 8-unit spacing on both axes, and ConfirmDialogButtons content
 * built as variant 0 or 1 from the same onConfirm and state.
 */
package app.game;

import app.farm2.StateResetAction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.roster.ResetStateAction;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.union.ConfirmDialogButtons;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogContent implements U1.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    /**
     * Confirm callback; in case 0, a change reported by composer.g forces a new buy action to be
     * built.
     */
    public final U1.a_2 $onConfirm;
    public final G.g0_2 $state;

    public ConfirmDialogContent(U1.a_2 onConfirm, G.g0_2 state, int classId) {
        this.classId = classId;
        this.$onConfirm = onConfirm;
        this.$state = state;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlin.Unit unit = Unit.INSTANCE;
        U1.a_2 onConfirm = this.$onConfirm;
        G.g0_2 state = this.$state;
        switch (this.classId) {
            case 0: {
                G.r_2 composer = (G.r_2) p1;
                // Drawing is skipped when the low two bits of p2 are 2 and composer.E() is true.
                // With p2 = 6, 6 & 3 = 2, so only composer.U() runs; with p2 = 7 the result is 3
                // and the row is emitted.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    r.f spacing = r.i_2.g(8);
                    S.n_2 modifierCompanion = S.n_2.a;
                    r.e0_2 measurePolicy = r.d0_2.b(spacing, S.b_2.m, composer, 6);
                    int compositeKeyHash = composer.P;
                    G.s0_2 localMap = composer.n();
                    S.q_2 modifier = S.a_2.d(composer, modifierCompanion);
                    r0.k_2.c.getClass();
                    r0.i_2 nodeConstructor = r0.j_2.b;
                    composer.e0();
                    // composer.O_3 chooses between creating the node from nodeConstructor via
                    // composer.m and calling composer.n0.
                    if (composer.O_3) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.n0();
                    }
                    G.d.c0(composer, r0.j_2.f, measurePolicy);
                    G.d.c0(composer, r0.j_2.e, localMap);
                    r0.h_2 composeNodeUpdater = r0.j_2.g;
                    // The node group is started again when composer.O_3 is set or the stored value
                    // differs from compositeKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        ComposeUtils.startNodeGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeUpdater);
                    }
                    G.d.c0(composer, r0.j_2.d, modifier);
                    r.g0_2 rowScope = r.g0_2.b;
                    // Reading the field initializes LanguageRegistry.
                    List languages = LanguageRegistry.LANGUAGES;
                    String buyLabel = LanguageRegistry.translate("Купить");
                    composer.a0(233641769);
                    boolean confirmChanged = composer.g(onConfirm);
                    Object cachedBuy = composer.P();
                    G.Z_2 emptyMarker = G.m_2.a;
                    // The buy action is rebuilt when onConfirm changed or nothing is stored yet
                    // (emptyMarker); otherwise the stored one is reused, so it never keeps an
                    // outdated onConfirm.
                    if (confirmChanged || cachedBuy == emptyMarker) {
                        cachedBuy = new ResetStateAction(onConfirm, (runtime.StateCell) state, 2);
                        composer.k0(cachedBuy);
                    }
                    U1.a_2 onBuy = (U1.a_2) cachedBuy;
                    composer.r(false);
                    // Both buttons get the same rowScope.d(modifierCompanion, 1.0F, true)
                    // modifier; only buy passes ButtonStyle.ACCENT, and the two calls differ in
                    // their trailing flag arguments.
                    BatteryTips.ActionButton(buyLabel, onBuy, rowScope.d(modifierCompanion, 1.0F, true), ButtonStyle.ACCENT, false, null, composer, 3072, 48);
                    String cancelLabel = LanguageRegistry.translate("Отмена");
                    composer.a0(233645218);
                    Object cachedCancel = composer.P();
                    // The cancel action depends only on state, so unlike the buy action it is
                    // built just once, when nothing is stored, and composer.g is not consulted.
                    if (cachedCancel == emptyMarker) {
                        cachedCancel = new StateResetAction(state, 7);
                        composer.k0(cachedCancel);
                    }
                    U1.a_2 onCancel = (U1.a_2) cachedCancel;
                    composer.r(false);
                    BatteryTips.ActionButton(cancelLabel, onCancel, rowScope.d(modifierCompanion, 1.0F, true), null, false, null, composer, 48, 56);
                    composer.r(true);
                }
                return unit;
            }
            case 1: {
                G.r_2 composer2 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.E()) {
                    composer2.U();
                } else {
                    float f = 8;
                    // Apart from the ConfirmDialogButtons variant (0 here, 1 in the default
                    // branch) and the key passed to O.f.b, this branch matches the default one.
                    app.compose.layout.G_2.a(null, r.i_2.g(f), r.i_2.g(f), 0, 0, null, O.f.b(-737046069, new ConfirmDialogButtons(onConfirm, state, 0), composer2), composer2, 1573296, 57);
                }
                return unit;
            }
            // Any classId other than 0 or 1 reaches this branch.
            default: {
                G.r_2 composer3 = (G.r_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.E()) {
                    composer3.U();
                } else {
                    float f2 = 8;
                    app.compose.layout.G_2.a(null, r.i_2.g(f2), r.i_2.g(f2), 0, 0, null, O.f.b(-995455021, new ConfirmDialogButtons(onConfirm, state, 1), composer3), composer3, 1573296, 57);
                }
                return unit;
            }
        }
    }
}
