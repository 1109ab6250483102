/*
 * The sending side of a channel: send takes a continuation and may suspend, while trySend takes
 * only the element.
 */
package channels;

import kotlin.coroutines.Continuation;

public interface ChannelSender {
    Object send(Continuation continuation, Object element);

    Object trySend(Object element);
}
