/*
 * Compose content lambdas for roster dialog buttons, chosen by kind. Kind 0 draws one ActionButton
 * in ACCENT style with a translated label, while kinds 1 and 2 draw a full-width button with a
 * second translated label and no style. AddAccountDialog and OkButtons wrap the three shared
 * instances in O.a_2. Each branch either calls composer.U() and draws nothing, or emits exactly
 * one button whose click action is a MessageArgs stored in the composer, and every call returns
 * Unit.
 */
package app.roster;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public static final DialogContent addAccountDialog = new DialogContent(0);
    public static final DialogContent okButton = new DialogContent(1);
    public static final DialogContent okButtonAlt = new DialogContent(2);
    /**
     * Chooses the branch in invoke; any value other than 0 or 1 falls to the default branch.
     */
    public final int kind;

    public DialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // modifier is the base each branch decorates; empty is the marker compared against
        // composer.P() to decide whether a click action still has to be created.
        S.n_2 modifier = S.n_2.a;
        G.Z_2 empty = G.m_2.a;
        switch (kind) {
            case 0: {
                G.r_2 composer = (G.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Drawing is skipped through composer.U() only when the low two bits of changed
                // equal 2 and composer.E() returns true; any other combination draws the button.
                if ((changed & 3) != 2 || !composer.E()) {
                    String name = LanguageRegistry.translate("Добавить аккаунт");
                    composer.a0(-200166472);
                    // The action is created once: a new MessageArgs(4) is built and handed to
                    // composer.k0 only when P() returns the empty marker, otherwise the object P()
                    // returned is reused.
                    Object lambdaState = composer.P();
                    if (lambdaState == empty) {
                        lambdaState = new MessageArgs(4);
                        composer.k0(lambdaState);
                    }
                    Function0 action = (Function0) lambdaState;
                    composer.r(false);
                    // Unlike kinds 1 and 2, this button gets ButtonStyle.ACCENT and a modifier
                    // from layout.a_2.j instead of c_2.c with 1.0F.
                    BatteryTips.ActionButton(name, action, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 8, 0.0F, 0.0F, 13), ButtonStyle.ACCENT, false, null, composer, 3504, 48);
                    break;
                } else {
                    composer.U();
                    break;
                }
            }
            case 1: {
                G.r_2 composer = (G.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.E()) {
                    String label = LanguageRegistry.translate("\u041e\u041a");
                    composer.a0(-1983835434);
                    Object lambdaState = composer.P();
                    if (lambdaState == empty) {
                        // Kinds 1 and 2 differ only in the group key given to a0 and the
                        // MessageArgs number, 5 here and 6 below, so each keeps its own click
                        // action.
                        lambdaState = new MessageArgs(5);
                        composer.k0(lambdaState);
                    }
                    Function0 action = (Function0) lambdaState;
                    composer.r(false);
                    BatteryTips.ActionButton(label, action, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, false, null, composer, 432, 56);
                    break;
                } else {
                    composer.U();
                    break;
                }
            }
            default: {
                G.r_2 composer = (G.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.E()) {
                    String label = LanguageRegistry.translate("\u041e\u041a");
                    composer.a0(-476268937);
                    Object lambdaState = composer.P();
                    if (lambdaState == empty) {
                        lambdaState = new MessageArgs(6);
                        composer.k0(lambdaState);
                    }
                    Function0 action = (Function0) lambdaState;
                    composer.r(false);
                    BatteryTips.ActionButton(label, action, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), null, false, null, composer, 432, 56);
                    break;
                } else {
                    composer.U();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
