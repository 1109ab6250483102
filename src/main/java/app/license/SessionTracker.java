package app.license;

import java.util.HashMap;

/** When each engine session was opened, by session id; the map itself is the lock. */
public final class SessionTracker {
    public final HashMap<String, Long> openedAt = new HashMap<>();
}
