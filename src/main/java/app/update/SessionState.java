/*
 * Mutable per-player state for a tracked session. Fixed identity fields (player id, slots, token,
 * bot flag, join time and tag) sit alongside counters, a deadline, timestamps and flags that
 * change as the session progresses.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;


public final class SessionState {
    public int retryCount;
    public long deadlineMs;
    public boolean ready;
    public boolean closed;
    public long checkedAt;
    public final boolean isBot;
    public final long joinedAt;
    /**
     * Starts equal to joinedAt, so a new session counts as seen at the moment it joined.
     */
    public long lastSeenAt;
    public final String playerId;
    public final JSONArray slots;
    public final String tag;
    public final String token;

    public SessionState(String pid, JSONArray slots, String token, boolean isBot, long joinedAt, String fromHeader) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(slots, "slots");
        // The parameter is named fromHeader, but a failed check reports it as tag.
        Intrinsics.checkNotNullParameter(fromHeader, "tag");
        this.playerId = pid;
        this.slots = slots;
        // token is stored without a null check, unlike pid, slots and tag.
        this.token = token;
        this.isBot = isBot;
        this.joinedAt = joinedAt;
        this.tag = fromHeader;
        this.lastSeenAt = joinedAt;
    }
}
