// Adapter for kotlinx-coroutines' AbstractCoroutine as the channel coroutine extends it: the coroutine's
// context as a field, cancelInternal taking the cancellation exception, and the name of the default
// cancellation message.
package coroutines;

import java.util.concurrent.CancellationException;

public abstract class AbstractChannel extends kotlinx.coroutines.AbstractCoroutine {
    public final kotlin.coroutines.CoroutineContext context;

    public AbstractChannel(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        cancelInternal(cause instanceof CancellationException ? (CancellationException) cause : kotlinx.coroutines.ExceptionsKt.CancellationException(cause.getMessage(), cause));
    }

    public void cancelInternal(CancellationException cause) {
        super.cancelInternal(cause);
    }

    public String getName() {
        return cancellationExceptionMessage();
    }
}
