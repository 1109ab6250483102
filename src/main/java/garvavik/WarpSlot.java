package garvavik;

import animation.AnimatedValue;
import app.functional.BinaryFunction;
import kotlin.Unit;

/**
 * The entry effect of a labeled container: the content grows from 0.2 to full scale and fades in. The
 * stand-in's animations settle on their target at once.
 */
public final class WarpSlot implements BinaryFunction {
    public final int index;
    public final AnimatedValue scale;
    public final AnimatedValue alpha;

    public WarpSlot(int index, AnimatedValue scale, AnimatedValue alpha, Object completion) {
        this.index = index;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        m.d.c(this.scale, Float.valueOf(1.0f), null);
        m.d.c(this.alpha, Float.valueOf(1.0f), null);
        return Unit.INSTANCE;
    }
}
