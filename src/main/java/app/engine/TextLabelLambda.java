package app.engine;

import kotlin.Unit;

/**
 * Content of a menu item: the label as plain text. kind 6 is the item of the key list, 7 the item of the
 * option list; both draw the same.
 */
public final class TextLabelLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final int kind;

    public TextLabelLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        G.r_2 composer = (G.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            D.H0_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
