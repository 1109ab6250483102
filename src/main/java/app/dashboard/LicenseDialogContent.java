/*
 * Renders the body of a licence dialog as a composable lambda, in one of two forms chosen by
 * $switch. Form 0 asks for the game email and the code word to move a licence, and any other value
 * asks for a new code word and its repetition. Both forms read the field texts from two states and
 * attach cached FieldUpdateAction handlers that also receive codeState. Whenever codeState is
 * non-empty, it is shown as a line under the fields. The same three states serve both forms, so
 * their roles shift with the variant.
 */
package app.dashboard;

import app.roster.FieldUpdateAction;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;

import java.util.List;

public final class LicenseDialogContent implements U1.f {
    /**
     * Picks the form in e: 0 for moving a licence, anything else for creating a code word.
     */
    public final int $switch;
    /**
     * Holds the game email in form 0 but the first code-word entry in the other form.
     */
    public final G.g0_2 emailState;
    /**
     * Shared message text, passed to every field handler and drawn under the fields when
     * non-empty.
     */
    public final G.g0_2 codeState;
    /**
     * Holds the code word in form 0 and the repeated code word in the other form.
     */
    public final G.g0_2 repeatState;

    public LicenseDialogContent(G.g0_2 mutableState, G.g0_2 mutableState2, G.g0_2 mutableState3, int n) {
        this.$switch = n;
        this.emailState = mutableState;
        this.codeState = mutableState2;
        this.repeatState = mutableState3;
    }

    /**
     * kgDialog is not read; composerArg and changedArg carry the composer and the change bits, and
     * the method always returns Unit.
     */
    @Override
    public final Object e(Object kgDialog, Object composerArg, Object changedArg) {
        kotlin.Unit unit = H1.o_2.a;
        G.g0_2 repeatState = this.repeatState;
        // This value is compared with composer.P() to detect a slot that holds nothing yet, so
        // each handler is created on first composition.
        G.Z_2 empty = G.m_2.a;
        G.g0_2 codeState = this.codeState;
        G.g0_2 emailState = this.emailState;
        switch ($switch) {
            case 0:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int n = ((Number) changedArg).intValue();
                    // When the change bits masked with 0x11 equal 16 and composer.E() holds,
                    // composer.U() is called and nothing is drawn. For example, changedArg 16 can
                    // skip, while 17 or 0 always renders.
                    if ((n & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        BatteryTips.Label(LanguageRegistry.translate("Введите игровую почту, которую вы уже подключали к боту на этой лицензии, и своё кодовое слово. Устройство того же типа, на котором лицензия работала раньше, отключится. Переносить можно раз в сутки."),
                                0L, null, composer, 0, 6);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Игровая почта"), null, composer, 0, 2);
                        String str = (String) emailState.getValue();
                        composer.a0(-2046962231);
                        // The handler is rebuilt only when either captured state changed or the
                        // slot is still empty. Otherwise the instance stored by composer.k0 is
                        // reused, so the callback object stays the same across recompositions.
                        boolean changed = composer.g(emailState) | composer.g(codeState);
                        Object p = composer.P();
                        if (changed || p == empty) {
                            // The first argument differs per field: 5 and 6 in this form, 7 and 8
                            // in the other, so each field gets its own FieldUpdateAction variant.
                            p = new FieldUpdateAction(5, emailState, codeState);
                            composer.k0(p);
                        }
                        U1.c_2 function1 = (U1.c_2) p;
                        // Ends the group begun with composer.a0 before the field itself is drawn.
                        composer.r(false);
                        BatteryTips.renderTextField(str, function1, null, null, 0, false, false, false, 0.0F, false,
                                false, composer, 0, 0, 2044);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Кодовое слово"), null, composer, 0, 2);
                        String str2 = (String) repeatState.getValue();
                        composer.a0(-2046959249);
                        boolean changed2 = composer.g(repeatState) | composer.g(codeState);
                        Object p2 = composer.P();
                        if (changed2 || p2 == empty) {
                            p2 = new FieldUpdateAction(6, repeatState, codeState);
                            composer.k0(p2);
                        }
                        U1.c_2 function2 = (U1.c_2) p2;
                        composer.r(false);
                        // Unlike the email field, the code-word field passes true as its tenth
                        // argument and different flag and mask values.
                        BatteryTips.renderTextField(str2, function2, null, null, 0, false, false, false, 0.0F, true,
                                false, composer, 805306368, 0, 1532);
                        // codeState is read fresh on every composition, so a message set by either
                        // handler appears under the fields on the next pass; an empty string draws
                        // nothing.
                        if (((String) codeState.getValue()).length() > 0) {
                            String s = (String) codeState.getValue();
                            long colorDivider = AppTheme.colorDivider;
                            long fontSize = app.farm.I_2.a0(14);
                            D.H0_2.b(s, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13),
                                    colorDivider, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3504, 0, 131056);
                        }
                    }
                    return unit;
                }
            // Form for creating a code word. emailState holds the first entry and repeatState the
            // confirmation, each with its own handler, variants 7 and 8.
            default:
                {
                    G.r_2 composer = (G.r_2) composerArg;
                    int n = ((Number) changedArg).intValue();
                    if ((n & 0x11) == 16 && composer.E()) {
                        composer.U();
                    } else {
                        List languages = LanguageRegistry.LANGUAGES;
                        BatteryTips.Label(LanguageRegistry.translate("Придумайте кодовое слово. Вместе с игровой почтой, которую вы подключали к боту, оно понадобится, чтобы перенести лицензию на новое устройство. Только буквы и цифры, не короче 6 знаков, регистр важен. Запишите его."),
                                0L, null, composer, 0, 6);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Кодовое слово"), null, composer, 0, 2);
                        String str = (String) emailState.getValue();
                        composer.a0(-101217115);
                        boolean changed = composer.g(emailState) | composer.g(codeState);
                        Object p = composer.P();
                        if (changed || p == empty) {
                            p = new FieldUpdateAction(7, emailState, codeState);
                            composer.k0(p);
                        }
                        U1.c_2 function1 = (U1.c_2) p;
                        composer.r(false);
                        // Both fields in this form pass true as the tenth argument, as the
                        // code-word field of form 0 does.
                        BatteryTips.renderTextField(str, function1, null, null, 0, false, false, false, 0.0F, true,
                                false, composer, 805306368, 0, 1532);
                        BatteryTips.SectionTitle(LanguageRegistry.translate("Повторите кодовое слово"), null,
                                composer, 0, 2);
                        String str2 = (String) repeatState.getValue();
                        composer.a0(-101213114);
                        boolean changed2 = composer.g(repeatState) | composer.g(codeState);
                        Object p2 = composer.P();
                        if (changed2 || p2 == empty) {
                            p2 = new FieldUpdateAction(8, repeatState, codeState);
                            composer.k0(p2);
                        }
                        U1.c_2 function2 = (U1.c_2) p2;
                        composer.r(false);
                        BatteryTips.renderTextField(str2, function2, null, null, 0, false, false, false, 0.0F, true,
                                false, composer, 805306368, 0, 1532);
                        if (((String) codeState.getValue()).length() > 0) {
                            String s = (String) codeState.getValue();
                            long colorDivider = AppTheme.colorDivider;
                            long fontSize = app.farm.I_2.a0(14);
                            D.H0_2.b(s, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 8, 0.0F, 0.0F, 13),
                                    colorDivider, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    null, composer, 3504, 0, 131056);
                        }
                    }
                    return unit;
                }
        }
    }
}
