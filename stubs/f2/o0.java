package f2;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Stands in for the coroutine that launch starts (kotlinx StandaloneCoroutine). It is also the
 * scope its block runs in.
 */
public class o0 extends AbstractCoroutine<Unit> implements a0_2, x_2, app.async.TaskHandle, app.coroutines.BackgroundJob {

    public o0(CoroutineContext parentContext) {
        super(parentContext, true, true);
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
