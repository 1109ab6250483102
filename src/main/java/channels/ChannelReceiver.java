/*
 * The receiving side of a channel: it can be cancelled, walked with a ConnectionSession, received
 * from with a suspending call, or polled without a continuation.
 */
package channels;

import suspending.SuspendLambda;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver {
    void cancel(CancellationException cancellationException);

    ConnectionSession iterator();

    Object receive(SuspendLambda suspendLambda);

    Object poll();
}
