// Adapter for kotlinx-coroutines' ConflatedBufferedChannel: a served channel that drops by the given policy.
package channels;

public class ConflatedChannel extends BountyItem {
    public ConflatedChannel(int capacity, OverflowPolicy onBufferOverflow, app.functional.Function1 onUndeliveredElement) {
        super(capacity, onBufferOverflow, onUndeliveredElement);
    }
}
