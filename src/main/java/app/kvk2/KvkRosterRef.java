/*
 * Immutable value type for one roster entry, whose equality, hash and text form all cover the same
 * five fields. pid and sessionId are rejected at construction when null.
 */
package app.kvk2;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

// Ссылка на участника ростера KvK: pid, сервер, признак скрытия, сессия и онлайн.
public final class KvkRosterRef {
    public final String pid;
    public final int serverId;
    public final boolean hidden;
    public final String sessionId;
    public final boolean online;

    public KvkRosterRef(String pid, int serverId, boolean hidden, String sessionId, boolean online) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.pid = pid;
        this.serverId = serverId;
        this.hidden = hidden;
        this.sessionId = sessionId;
        this.online = online;
    }

    @Override
    public final String toString() {
        // The builder stops after the online label, and the helper receives online and the closing
        // parenthesis.
        return LocaleStrings.appendBooleanAndClose(new StringBuilder("KvkRosterRef(pid=").append(this.pid).append(", serverId=").append(this.serverId)
                .append(", hidden=").append(this.hidden).append(", sessionId=").append(this.sessionId).append(", online="), this.online, ")");
    }

    @Override
    public final int hashCode() {
        // Folds pid, serverId, hidden and sessionId through the multiplier 31, then adds the hash
        // of online, so refs that are equal by equals get equal hashes.
        int s = StringUtils.hashString(LocaleStrings.hashBoolean(IntHashing.hashInt(this.serverId, this.pid.hashCode() * 31, 31), 31, this.hidden), 31, this.sessionId);
        return Boolean.hashCode(this.online) + s;
    }

    @Override
    public final boolean equals(Object other) {
        // Every field takes part, so the same pid on the same server becomes a different entry
        // once hidden, sessionId or online changes. A set of refs can therefore hold one player
        // several times.
        if (this == other) return true;
        if (other instanceof KvkRosterRef) {
            KvkRosterRef otherRef = (KvkRosterRef) other;
            if (!Intrinsics.areEqual(this.pid, otherRef.pid)) return false;
            if (this.serverId != otherRef.serverId) return false;
            if (this.hidden != otherRef.hidden) return false;
            if (!Intrinsics.areEqual(this.sessionId, otherRef.sessionId)) return false;
            if (this.online != otherRef.online) return false;
            return true;
        }
        return false;
    }
}
