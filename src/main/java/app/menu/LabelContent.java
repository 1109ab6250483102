package app.menu;

import app.widgets.Widgets;
import kotlin.Unit;

/**
 * A menu item's text (kind 8).
 */
public final class LabelContent implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3 {
    public final String title;
    public final int kind;

    public LabelContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Widgets.label(this.title, 0L, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
