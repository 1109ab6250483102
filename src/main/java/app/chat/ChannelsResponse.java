/*
 * Immutable pair of event-channel and peer lists that is compared and hashed on both lists.
 */
package app.chat;

import java.util.ArrayList;

public final class ChannelsResponse {
    public final ArrayList<ChatEventChannel> events;
    public final ArrayList<ChatPeer> peers;

    /**
     * The passed lists are kept as they are, so later changes to them show up in equals, hashCode
     * and toString.
     */
    public ChannelsResponse(ArrayList events, ArrayList peers) {
        this.events = events;
        this.peers = peers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelsResponse)) {
            return false;
        }
        ChannelsResponse channelsResponse = (ChannelsResponse) obj;
        return this.events.equals(channelsResponse.events) && this.peers.equals(channelsResponse.peers);
    }

    @Override
    public final int hashCode() {
        // The hash is the peers hash plus 31 times the events hash; two empty lists (hash 1 each)
        // give 1 + 31 = 32.
        return this.peers.hashCode() + (this.events.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelsResponse(events=" + this.events + ", peers=" + this.peers + ")";
    }
}
