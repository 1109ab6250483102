package f2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Stands in for the coroutine that launch starts (kotlinx StandaloneCoroutine): b is isActive,
 * a is cancel. It is also the scope its block runs in.
 */
public class h0_2 extends AbstractCoroutine<Unit> implements a0_2, x_2 {

    public h0_2(CoroutineContext parentContext) {
        super(parentContext, true, true);
    }

    public final boolean b() {
        return isActive();
    }

    @Override
    public final CoroutineContext t() {
        return getContext();
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
