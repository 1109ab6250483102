/*
 * A coroutine that owns a BountyItem channel and forwards send, trySend, receive, poll and
 * iteration to it. Cancelling the coroutine closes or cancels the channel with the same exception
 * first, and only then cancels the coroutine itself. Normal completion closes the channel without
 * a cause, while failure or cancellation closes it with that cause.
 */
package channels;

import kotlin.coroutines.Continuation;
import continuations.SpellEffect;
import coroutines.AbstractChannel;
import coroutines.ChestHelpAction;
import coroutines.CrystalBalance;
import suspending.SuspendLambda;

import java.util.concurrent.CancellationException;

public final class ChannelCoroutine extends AbstractChannel implements ChannelApi, DismissAction {

    public final BountyItem channel;

    public ChannelCoroutine(SpellEffect spellEffect, BountyItem bountyItem) {
        super(spellEffect, true);
        this.channel = bountyItem;
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is cancelled before the coroutine's own cancellation starts, with the same
        // exception.
        this.channel.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Does nothing once the coroutine is cancelled; one that is completing (waiting for its
        // children) is still cancelled, with its channel and children.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a CrystalBalance built from the coroutine's name and
            // this coroutine, so the channel always gets a non-null exception.
            cancellationException = new CrystalBalance(getName(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object send(Continuation continuation, Object obj) {
        return this.channel.send(continuation, obj);
    }

    @Override
    public final ConnectionSession iterator() {
        BountyItem bountyItem = this.channel;
        // getClass() here only forces a null check on the channel field.
        bountyItem.getClass();
        return new ConnectionSession(bountyItem);
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // When closeOrCancel returns false and the exception was not already handled (z false),
        // the cause goes to handleException with this coroutine's context, so it is still
        // reported.
        if (this.channel.closeOrCancel(th, false) || z) {
            return;
        }
        ChestHelpAction.handleException(this.context, th);
    }

    @Override
    public final void onCompleted(Object obj) {
        // Completion closes the channel with a null cause, whatever value the coroutine produced.
        this.channel.closeOrCancel(null, false);
    }

    @Override
    public final Object receive(SuspendLambda suspendLambda) {
        return this.channel.receive(suspendLambda);
    }

    @Override
    public final Object trySend(Object element) {
        return this.channel.trySend(element);
    }

    @Override
    public final Object poll() {
        return this.channel.poll();
    }
}
