/*
 * Builds the two-button row of a confirm dialog inside a composer. Cancel receives onCancel
 * unchanged. Save receives an AutoBuySaveAction that bundles canSave, onValidate, onSave and the
 * five state holders. The state holders are never read here; they are only carried through to that
 * action. Both buttons are emitted between composer.e0() and the closing composer.r(true).
 */
package app.shop;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;

import java.util.Objects;
import kotlin.Unit;

/**
 * Row of two dialog buttons: Cancel calls onCancel directly, Save runs a remembered AutoBuySaveAction.
 */
public final class ConfirmDialogContent implements U1.e_2 {
    public final U1.a_2 onCancel;
    public final Boolean canSave;
    public final U1.c_2 onValidate;
    public final U1.f onSave;
    public final G.g0_2 leftState;
    public final G.g0_2 rightState;
    public final G.l0_2 textState;
    public final G.l0_2 numberState;
    public final G.l0_2 flagState;

    public ConfirmDialogContent(U1.a_2 onCancel, Boolean canSave, U1.c_2 onValidate, U1.f onSave, G.g0_2 leftState, G.g0_2 rightState, G.l0_2 textState, G.l0_2 numberState, G.l0_2 flagState) {
        this.onCancel = onCancel;
        this.canSave = canSave;
        this.onValidate = onValidate;
        this.onSave = onSave;
        this.leftState = leftState;
        this.rightState = rightState;
        this.textState = textState;
        this.numberState = numberState;
        this.flagState = flagState;
    }

    /**
     * Only composer.U() runs when the low two changed bits equal 2 and composer.E() returns true.
     * Any other bit pattern draws the row.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int it = ((Number) changedArg).intValue();
        if ((it & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            // строка из двух кнопок с шагом 8
            r.f spacing = r.i_2.g(8);
            S.n_2 modifier = S.n_2.a;
            r.e0_2 measurePolicy = r.d0_2.b(spacing, S.b_2.m, composer, 6);
            int compoundKeyHash = composer.P;
            G.s0_2 localMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, modifier);
            r0.i_2 factory = r0.j_2.b;
            composer.e0();
            // When composer.O_3 is true, the node comes from factory through m(). Otherwise n0()
            // is called instead.
            if (composer.O_3) {
                composer.m(factory);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, localMap);
            r0.h_2 setCompositeKeyHash = r0.j_2.g;
            // startNodeGroup runs when O_3 is set or when the value from P() differs from
            // compoundKeyHash. An unchanged hash with O_3 false skips it.
            if (composer.O_3 || !Objects.equals(composer.P(), compoundKeyHash)) {
                ComposeUtils.startNodeGroup(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);

            r.g0_2 rowScope = r.g0_2.b;
            String cancelText = LanguageRegistry.translate("Отмена");
            // Cancel and Save both take rowScope.d(modifier, 1.0F, true), so the two buttons get
            // identical layout arguments and differ in text, handler and style.
            S.q_2 cancelModifier = rowScope.d(modifier, 1.0F, true);
            BatteryTips.ActionButton(cancelText, this.onCancel, cancelModifier, null, false, null, composer, 0, 56);
            String saveText = LanguageRegistry.translate("Сохранить");
            // a0(886689668) and the r(false) below bracket the handler lookup. The three
            // composer.g results are ORed, so any single true among them forces a new handler.
            composer.a0(886689668);

            Boolean allConfirmed = this.canSave;
            boolean invalid = composer.g(allConfirmed);
            U1.c_2 validate = this.onValidate;
            invalid = invalid | composer.g(validate);
            U1.f save = this.onSave;
            invalid = invalid | composer.g(save);
            Object remembered = composer.P();

            // The handler is rebuilt only when canSave, onValidate or onSave changed, or when
            // nothing is stored yet. The five state holders are not keys, so swapping only them
            // keeps the old AutoBuySaveAction.
            if (invalid || remembered == G.m_2.a) {
                remembered = new AutoBuySaveAction(allConfirmed, validate, save, this.leftState, this.rightState, this.textState, this.numberState, this.flagState);
                composer.k0(remembered);
            }
            U1.a_2 onSaveClick = (U1.a_2) remembered;
            composer.r(false);

            BatteryTips.ActionButton(saveText, onSaveClick, rowScope.d(modifier, 1.0F, true), ButtonStyle.ACCENT, false, null, composer, 3072, 48);
            // r(true) is reached only on the drawing path, after both buttons have been emitted.
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
