// Adapter for kotlinx-coroutines' BufferedChannel under the channel internals' name: every operation
// hands on to a served channel of the same capacity (the served channel keeps its own cells).
package channels;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import java.util.concurrent.CancellationException;

public class BountyItem {
    public static final Object marker = new Object();

    public final app.functional.Function1 onUndeliveredElement;
    public final Channel delegate;

    public BountyItem(int capacity, app.functional.Function1 onUndeliveredElement) {
        this(capacity, OverflowPolicy.SUSPEND, onUndeliveredElement);
    }

    protected BountyItem(int capacity, OverflowPolicy onBufferOverflow, app.functional.Function1 onUndeliveredElement) {
        this.onUndeliveredElement = onUndeliveredElement;
        this.delegate = ChannelKt.Channel(capacity, onBufferOverflow.real, (kotlin.jvm.functions.Function1) onUndeliveredElement);
    }

    // cancel drops the buffered elements, close lets them be received; true when this call closed it
    public boolean closeOrCancel(Throwable cause, boolean cancel) {
        if (!cancel) {
            return this.delegate.close(cause);
        }
        boolean open = !this.delegate.isClosedForSend();
        this.delegate.cancel(cause instanceof CancellationException ? (CancellationException) cause : kotlinx.coroutines.ExceptionsKt.CancellationException("Channel was cancelled", cause));
        return open;
    }

    public Object send(Continuation continuation, Object element) {
        return this.delegate.send(element, continuation);
    }

    public Object receive(Continuation continuation) {
        return this.delegate.receive(continuation);
    }

    // Unit when the element went in, null when the channel is full or closed
    public Object trySend(Object element) {
        try {
            return this.delegate.offer(element) ? kotlin.Unit.INSTANCE : null;
        } catch (Throwable closed) {
            return null;
        }
    }

    public Object poll() {
        return this.delegate.poll();
    }

    public void onCellCancelled(long globalIndex) {
    }
}
