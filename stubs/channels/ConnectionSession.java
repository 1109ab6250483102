// Adapter for kotlinx-coroutines' ChannelIterator: the served channel's iterator.
package channels;

public final class ConnectionSession {
    public final kotlinx.coroutines.channels.ChannelIterator iterator;

    public ConnectionSession(BountyItem channel) {
        this.iterator = channel.delegate.iterator();
    }
}
