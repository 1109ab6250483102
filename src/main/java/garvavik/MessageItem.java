package garvavik;

import kotlin.Unit;

/**
 * A child job of GarvaVikLaunchCoroutine: the computation animation runs to 1. The stand-in's animations settle
 * on their target at once.
 */
public final class MessageItem implements U1.e_2 {
    public final m.d computation;

    public MessageItem(m.d computation, L1.d completion) {
        this.computation = computation;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        m.d.c(this.computation, Float.valueOf(1.0f), null);
        return Unit.INSTANCE;
    }
}
