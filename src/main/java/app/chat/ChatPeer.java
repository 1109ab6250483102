/*
 * Immutable record of one chat partner: a player id, a server id, a lastTs timestamp and a display
 * name. equals, hashCode and toString cover all four fields.
 */
package app.chat;

import app.hash.IntHashing;
import app.math.HashMath;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatPeer {
    public final long lastTs;
    public final String name;
    public final long playerId;
    public final int serverId;

    /**
     * The parameter order is serverId, playerId, lastTs, name, which differs from the order
     * toString prints. Check call sites before changing it.
     */
    public ChatPeer(int serverId, long playerId, long lastTs, String name) {
        this.playerId = playerId;
        this.serverId = serverId;
        this.lastTs = lastTs;
        this.name = name;
    }

    /** What the peer list compares to see whether it changed: the player and their name. */
    public final String getTitle() {
        return this.playerId + ":" + this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatPeer)) {
            return false;
        }
        ChatPeer chatPeer = (ChatPeer) obj;
        // Unlike getTitle, equality also covers serverId and lastTs. A peer whose lastTs changes
        // compares unequal while its title stays the same.
        return this.playerId == chatPeer.playerId && this.serverId == chatPeer.serverId && this.lastTs == chatPeer.lastTs && Intrinsics.areEqual(this.name, chatPeer.name);
    }

    public final int hashCode() {
        int hash = Long.hashCode(this.playerId) * 31;
        int combined = IntHashing.hashLong(HashMath.combineInt(this.serverId, hash, 31), 31, this.lastTs);
        // name.hashCode() is called directly, so a null name throws here.
        return this.name.hashCode() + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatPeer(playerId=");
        sb.append(this.playerId);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", lastTs=");
        sb.append(this.lastTs);
        sb.append(", name=");
        return ComposeUtils.appendTwoStrings(sb, this.name, ")");
    }
}
