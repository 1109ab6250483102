/*
 * Immutable record of one live session parsed from server JSON: its session id, its farm slots,
 * and whether its kick info counts as a kick.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;


public final class PlayerSession {
    public final boolean kicked;
    public final String sessionId;
    public final JSONArray slots;

    public PlayerSession(String sessionId, JSONArray slots, boolean kicked) {
        // Only the session id is null-checked; slots is stored exactly as passed.
        Intrinsics.checkNotNullParameter(sessionId, "sid");
        this.sessionId = sessionId;
        this.slots = slots;
        this.kicked = kicked;
    }
}
