/*
 * Holds the selected channel as a kind name plus peer and event ids, each kept in a G.o0 built by
 * G.d.R, and maps that selection to a ChannelEntry. resolveKind turns the kind name into an int
 * code and currentPeerId supplies the peer part. getOrCreateEntry then finds or lazily creates the
 * entry under the key "code:peer" in an insertion-ordered map. loading, sending, dirty, title and
 * subtitle are plain fields beside the G.o0 values.
 */
package app.chat;

import java.util.LinkedHashMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelStore {
    /**
     * Written by InboxLabelFunction for any variant other than 0.
     */
    public final G.o0 status = G.d.R("", G.Z_2.i);
    public boolean loading;
    public final G.o0<java.util.List<ChatRow>> unions;
    public boolean sending;
    public final G.o0 peerId;
    public final G.o0<Boolean> muted;
    public final G.o0 note;
    public final G.o0 score;
    public String title;
    public final G.o0<java.util.List<ChatEventChannel>> events;
    public final G.o0 kind;
    public boolean dirty;
    public final G.o0 unionCount;
    public final G.o0 lastError;
    public final G.o0 draft;
    public String subtitle;
    /**
     * Keyed by "code:peer" strings, with ChannelEntry values; a private chat with peer 42 is
     * "3:42", and the server channel is "1:0".
     */
    public final LinkedHashMap entries = new LinkedHashMap();
    public final G.o0 privateChats;
    public final G.o0 eventCount;
    public final G.o0<Boolean> hidden;
    public final G.o0 cursor;
    // the event and kind states under the names the channel switches write
    public final G.o0 eventId;
    public final G.o0 type;

    public ChannelStore() {
        G.Z_2 policy = G.Z_2.i;
        this.kind = G.d.R("server", policy);
        this.peerId = G.d.R(0L, policy);
        this.eventCount = G.d.R(0, policy);
        this.unionCount = G.d.R(0, policy);
        java.util.List emptyList = EmptyList.INSTANCE;
        this.privateChats = G.d.R(emptyList, policy);
        this.events = G.d.R(emptyList, policy);
        this.title = "";
        this.subtitle = "";
        this.unions = G.d.R(emptyList, policy);
        this.note = G.d.R("", policy);
        this.draft = G.d.R("", policy);
        this.lastError = G.d.R("", policy);
        this.cursor = G.d.R(0L, policy);
        this.muted = G.d.R(Boolean.FALSE, policy);
        this.hidden = G.d.R(Boolean.FALSE, policy);
        this.score = G.d.R(0, policy);
        // eventId and type are the same objects as eventCount and kind, not copies, so a write
        // through either name is what getEventCount, currentEventId and getKind read. Both lines
        // read holders built above, so they must stay after those assignments.
        this.eventId = this.eventCount;
        this.type = this.kind;
    }

    /**
     * Maps world to 4, union to 2, server to 1, and private to 3 only when peerId is above 0. Any
     * unmatched case gives 0: private with peer 0 gives 0, and event with eventCount 7 gives 7
     * while 3 gives 0.
     */
    public final int resolveKind() {
        String kindValue = (String) this.kind.getValue();
        switch (kindValue) {
            case "world":
                return 4;
            case "union":
                return 2;
            case "server":
                return 1;
            case "event":
                // event channels use their own id, which starts at 5
                if (getEventCount() >= 5) {
                    return getEventCount();
                }
                break;
            case "private":
                if (getPeerId() > 0) {
                    return 3;
                }
                break;
        }
        return 0;
    }

    /**
     * Returns null when resolveKind gives 0, so callers must handle having no usable selection;
     * otherwise it returns the entry for that code and currentPeerId.
     */
    public final ChannelEntry currentEntry() {
        int resolved = resolveKind();
        if (resolved <= 0) {
            return null;
        }
        return getOrCreateEntry(currentPeerId(), resolved);
    }

    /**
     * Only private channels put a real peer into the key; every other kind uses 0, so repeated
     * currentEntry calls for the server channel share one entry.
     */
    public final long currentPeerId() {
        if (Intrinsics.areEqual((String) this.kind.getValue(), "private")) {
            return getPeerId();
        }
        return 0L;
    }

    /**
     * On a miss, creates a ChannelEntry and stores it under "type:peer", so repeated calls with
     * the same pair return the same instance.
     */
    public final ChannelEntry getOrCreateEntry(long peer, int type) {
        LinkedHashMap entries = this.entries;
        String key = type + ":" + peer;
        Object entry = entries.get(key);
        if (entry == null) {
            entry = new ChannelEntry(peer, type);
            entries.put(key, entry);
        }
        return (ChannelEntry) entry;
    }

    public final int getScore() {
        return ((Number) this.score.getValue()).intValue();
    }

    public final int currentEventId() {
        return getEventCount();
    }

    public final int getEventCount() {
        return ((Number) this.eventCount.getValue()).intValue();
    }

    /** The own server id (unionCount), which the message rows compare a sender's server against. */
    public final int selectedIndex() {
        return getUnionCount();
    }

    public final int getUnionCount() {
        return ((Number) this.unionCount.getValue()).intValue();
    }

    public final long getPeerId() {
        return ((Number) this.peerId.getValue()).longValue();
    }

    public final String getKind() {
        return (String) this.kind.getValue();
    }

    /**
     * Lookup with the same key format as getOrCreateEntry but without creating anything; it
     * returns null when the pair was never created.
     */
    public final ChannelEntry findEntry(long peer, int type) {
        return (ChannelEntry) this.entries.get(type + ":" + peer);
    }
}
