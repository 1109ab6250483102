/*
 * Immutable record of one inbox message: sender and recipient ids and names, server, union,
 * timestamp, text, kind, peer, sequence and history id. key builds a grouping string from the
 * recipient side and resolvePeer. equals and hashCode cover all fourteen fields.
 */
package app.chat;

import app.hashing.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InboxMessage {
    public final long ts;
    public final int serverId;
    public final long toPid;
    public final long peerId;
    public final long fromPid;
    public final String historyId;
    public final long id;
    public final String kind;
    public final String fromName;
    public final String union;
    public final long seq;
    public final String text;
    public final String session;
    public final String toName;

    /**
     * Five string fields are null-checked while text and kind are not; equals compares those two
     * null-safely through Intrinsics.areEqual.
     */
    public InboxMessage(long id, String session, long toPid, String toName, long fromPid, String fromName, int serverId, String union, long ts, String text, String kind, long peerId, long seq, String historyId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(toName, "toName");
        Intrinsics.checkNotNullParameter(fromName, "fromName");
        Intrinsics.checkNotNullParameter(union, "union");
        Intrinsics.checkNotNullParameter(historyId, "historyId");
        this.id = id;
        this.session = session;
        this.toPid = toPid;
        this.toName = toName;
        this.fromPid = fromPid;
        this.fromName = fromName;
        this.serverId = serverId;
        this.union = union;
        this.ts = ts;
        this.text = text;
        this.kind = kind;
        this.peerId = peerId;
        this.seq = seq;
        this.historyId = historyId;
    }

    /**
     * The prefix is built from "p" and toPid when toPid is positive, otherwise it is "s" followed
     * by session; "|" and the resolved peer come after it. With toPid 0, session "abc", peerId 0
     * and fromPid 9, the key is "sabc|9".
     */
    public final String key() {
        String prefix;
        long resolvePeer = resolvePeer();
        String session = this.session;
        Intrinsics.checkNotNullParameter(session, "session");
        long toPid = this.toPid;
        if (toPid > 0) {
            prefix = ComposeUtils.concatLong("p", toPid);
        } else {
            prefix = "s".concat(session);
        }
        return prefix + "|" + resolvePeer;
    }

    /**
     * A peerId of 0 or below counts as no explicit peer, so fromPid is used instead; peerId -1
     * with fromPid 9 gives 9, while peerId 5 gives 5.
     */
    public final long resolvePeer() {
        long peer = this.peerId;
        return peer <= 0 ? this.fromPid : peer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InboxMessage)) {
            return false;
        }
        InboxMessage inboxMessage = (InboxMessage) obj;
        if (this.id != inboxMessage.id || !Intrinsics.areEqual(this.session, inboxMessage.session) || this.toPid != inboxMessage.toPid || !Intrinsics.areEqual(this.toName, inboxMessage.toName) || this.fromPid != inboxMessage.fromPid || !Intrinsics.areEqual(this.fromName, inboxMessage.fromName) || this.serverId != inboxMessage.serverId || !Intrinsics.areEqual(this.union, inboxMessage.union) || this.ts != inboxMessage.ts || !Intrinsics.areEqual(this.text, inboxMessage.text) || !Intrinsics.areEqual(this.kind, inboxMessage.kind) || this.peerId != inboxMessage.peerId || this.seq != inboxMessage.seq || !Intrinsics.areEqual(this.historyId, inboxMessage.historyId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, each helper call taking the running hash and 31;
        // historyId's hash is added last without multiplying.
        int hash = StringUtils.hashString(LocaleStrings.hashLong(StringUtils.hashString(LocaleStrings.hashLong(StringUtils.hashString(Long.hashCode(this.id) * 31, 31, this.session), 31, this.toPid), 31, this.toName), 31, this.fromPid), 31, this.fromName);
        int hash2 = LocaleStrings.hashLong(LocaleStrings.hashLong(StringUtils.hashString(StringUtils.hashString(LocaleStrings.hashLong(StringUtils.hashString(IntHashing.hashInt(this.serverId, hash, 31), 31, this.union), 31, this.ts), 31, this.text), 31, this.kind), 31, this.peerId), 31, this.seq);
        return this.historyId.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: id appears as n and peerId as peer.
        StringBuilder sb = new StringBuilder("InboxMessage(n=");
        sb.append(this.id);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", toPid=");
        sb.append(this.toPid);
        sb.append(", toName=");
        sb.append(this.toName);
        sb.append(", fromPid=");
        sb.append(this.fromPid);
        sb.append(", fromName=");
        sb.append(this.fromName);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", union=");
        sb.append(this.union);
        sb.append(", ts=");
        sb.append(this.ts);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", peer=");
        sb.append(this.peerId);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(", historyId=");
        return ComposeUtils.appendTwoStrings(sb, this.historyId, ")");
    }
}
