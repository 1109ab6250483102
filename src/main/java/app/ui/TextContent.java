package app.ui;

import app.widgets.Widgets;
import kotlin.Unit;

/**
 * A dialog's body text (kind 2).
 */
public final class TextContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final String text;
    public final int kind;

    public TextContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Widgets.label(this.text, 0L, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
