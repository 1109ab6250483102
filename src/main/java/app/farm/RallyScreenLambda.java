package app.farm;

import app.widgets.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that shows a number: kind 0 is the label slot of a section choice (the chests
 * left after it), kind 1 the badge of a menu item (its count, in the badge scope).
 */
public final class RallyScreenLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int count;
    public final int kind;

    public RallyScreenLambda(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Widgets.label(String.valueOf(this.count), 0L, null, composer, 0, 6);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
