/*
 * Immutable value for one chat message, with equals, hashCode and toString covering all ten
 * fields. cacheKey gives a string key that uses the sequence number when there is one.
 */
package app.chat;

import app.hash.IntHashing;
import app.math.HashMath;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMsg {
    public final String kind;
    public final boolean mentioned;
    public final boolean mine;
    public final String name;
    public final String text;
    public final long timestamp;
    public final long seq;
    public final long fromId;
    public final String union;
    public final int serverId;

    public ChatMsg(long seq, long timestamp, String kind, boolean mine, boolean mentioned, long fromId, String name, String union, int serverId, String text) {
        this.seq = seq;
        this.timestamp = timestamp;
        this.kind = kind;
        this.mine = mine;
        this.mentioned = mentioned;
        this.fromId = fromId;
        this.name = name;
        this.union = union;
        this.serverId = serverId;
        this.text = text;
    }

    /**
     * When seq is positive, the key is built from "s" and seq alone through concatLong. When seq
     * is 0 or negative, it falls back to timestamp, name and text; for example timestamp 1000,
     * name "p1" and text "hi" give "t1000|p1|hi". Two unsequenced messages with the same time,
     * name and text therefore share a key.
     */
    public final String cacheKey() {
        long seq = this.seq;
        if (seq > 0) {
            return ComposeUtils.concatLong("s", seq);
        }
        return "t" + this.timestamp + "|" + this.name + "|" + this.text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMsg)) {
            return false;
        }
        ChatMsg chatMsg = (ChatMsg) obj;
        // Every field is compared, including mine and mentioned, so the same message seen with
        // different flags is not equal. kind, name, union and text are compared with null-tolerant
        // areEqual.
        return this.seq == chatMsg.seq && this.timestamp == chatMsg.timestamp && Intrinsics.areEqual(this.kind, chatMsg.kind) && this.mine == chatMsg.mine && this.mentioned == chatMsg.mentioned && this.fromId == chatMsg.fromId && Intrinsics.areEqual(this.name, chatMsg.name) && Intrinsics.areEqual(this.union, chatMsg.union) && this.serverId == chatMsg.serverId && Intrinsics.areEqual(this.text, chatMsg.text);
    }

    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31 through the helper hashes,
        // and the hash of text is added last. text.hashCode() is called directly, so a null text
        // throws here even though equals accepts it.
        int hashString = StringUtils.hashString(StringUtils.hashString(IntHashing.hashLong(IntHashing.hashBoolean(IntHashing.hashBoolean(StringUtils.hashString(IntHashing.hashLong(Long.hashCode(this.seq) * 31, 31, this.timestamp), 31, this.kind), 31, this.mine), 31, this.mentioned), 31, this.fromId), 31, this.name), 31, this.union);
        return this.text.hashCode() + HashMath.combineInt(this.serverId, hashString, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatMsg(seq=");
        sb.append(this.seq);
        sb.append(", ts=");
        sb.append(this.timestamp);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", mine=");
        sb.append(this.mine);
        sb.append(", mentioned=");
        sb.append(this.mentioned);
        sb.append(", fromId=");
        sb.append(this.fromId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", union=");
        sb.append(this.union);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", text=");
        return ComposeUtils.appendTwoStrings(sb, this.text, ")");
    }
}
