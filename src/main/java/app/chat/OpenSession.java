/*
 * Describes the chat conversation currently on screen; the inbox poller matches incoming messages
 * against it to suppress their notifications.
 */
package app.chat;

import app.holder.Slot;
import kotlin.jvm.internal.Intrinsics;

public final class OpenSession {
    public long peerId;
    public final Object session;
    public final Object playerId;

    /**
     * This form fills session and playerId with Slot objects rather than strings, and peerId stays
     * 0.
     */
    public OpenSession() {
        this.session = new Slot();
        this.playerId = new Slot();
    }

    public OpenSession(String session, String playerId, long peerId) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.session = session;
        this.playerId = playerId;
        this.peerId = peerId;
    }
}
