/*
 * Holds a register button's slot, enabled flag, label, onAction callback and a mode. Each time g
 * is called with a composer and a flags number, it either calls composer.U() or draws
 * SignupScreensKt.RegisterButton with those four values and 8.
 */
package app.union;

import kotlin.Unit;

public final class ActionContent implements U1.e_2 {
    public final int mode;
    public final EventResponse slot;
    public final boolean enabled;
    public final String label;
    public final U1.a_2 onAction;

    public ActionContent(EventResponse slot, boolean enabled, String label, U1.a_2 onAction, int mode) {
        this.mode = mode;
        this.slot = slot;
        this.enabled = enabled;
        this.label = label;
        this.onAction = onAction;
    }

    @Override
    public final Object g(Object composerArg, Object flags) {
        switch (this.mode) {
            case 0:
                G.r_2 composer = (G.r_2) composerArg;
                // The button is skipped only when the low two bits of flags equal 2 and
                // composer.E() returns true. The default branch repeats these same steps, so every
                // mode value gives the same result.
                if ((((Number) flags).intValue() & 3) == 2 && composer.E()) {
                    composer.U();
                } else {
                    SignupScreensKt.RegisterButton(this.slot, this.enabled, this.label, this.onAction, composer, 8);
                }
                return Unit.INSTANCE;
            default:
                G.r_2 otherComposer = (G.r_2) composerArg;
                if ((((Number) flags).intValue() & 3) == 2 && otherComposer.E()) {
                    otherComposer.U();
                } else {
                    SignupScreensKt.RegisterButton(this.slot, this.enabled, this.label, this.onAction, otherComposer, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
