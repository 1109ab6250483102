package garvavik;

import kotlin.Unit;

/**
 * A child job of GarvaVikLaunchCoroutine: the work animation runs to 1. The stand-in's animations settle
 * on their target at once.
 */
public final class Flags implements U1.e_2 {
    public final m.d work;

    public Flags(m.d work, L1.d completion) {
        this.work = work;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        m.d.c(this.work, Float.valueOf(1.0f), null);
        return Unit.INSTANCE;
    }
}
