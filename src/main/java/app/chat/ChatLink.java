/*
 * Value type holding a session string and three longs named peer, toPid and at; equality, hashing
 * and toString each cover all four fields.
 */
package app.chat;

import app.locale.LocaleStrings;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChatLink {
    public final long at;
    public final long peer;
    public final String session;
    public final long toPid;

    /**
     * Arguments map in declaration order: session first, then peer, toPid and at.
     */
    public ChatLink(String str, long j, long j2, long j3) {
        this.session = str;
        this.peer = j;
        this.toPid = j2;
        this.at = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatLink)) {
            return false;
        }
        ChatLink chatLink = (ChatLink) obj;
        // Session is compared with a null-tolerant equality check, and the three longs by value.
        return Intrinsics.areEqual(this.session, chatLink.session) && this.peer == chatLink.peer && this.toPid == chatLink.toPid && this.at == chatLink.at;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal links produce equal hashes.
        return Long.hashCode(this.at) + LocaleStrings.hashLong(LocaleStrings.hashLong(this.session.hashCode() * 31, 31, this.peer), 31, this.toPid);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatLink(session=");
        sb.append(this.session);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", toPid=");
        sb.append(this.toPid);
        sb.append(", at=");
        return ComposeUtils.appendLongAndString(this.at, ")", sb);
    }
}
