/*
 * Per-channel record that ChannelStore.getOrCreateEntry creates and caches under a "kind:peer"
 * key, holding that channel's messages, member set, counters and the muted, pinned and unread
 * state.
 */
package app.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ChannelEntry {
    public int count;
    public long lastSeq;
    public final ArrayList<ChatMsg> messages;
    public final LinkedHashSet members;
    public final int kind;
    public boolean muted;
    public final long peerId;
    public boolean pinned;
    public int unread;

    public ChannelEntry(long peerId, int kind) {
        this.kind = kind;
        this.peerId = peerId;
        this.messages = new ArrayList();
        this.members = new LinkedHashSet();
    }
}
