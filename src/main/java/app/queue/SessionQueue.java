package app.queue;

import app.update.AccessResult;
import app.update.LogLine;
import app.update.NavEvent;
import app.update.SessionState;
import app.update.TimedLogLine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The characters waiting to be connected again, and what follows a failed connect: a retry after
 * a pause, then (with the 10-minute flag) a retry every 10 minutes for 24 hours, else giving up.
 */
public final class SessionQueue {
    public final int maxAttempts;
    public final ArrayList f_2 = new ArrayList();

    private static final long RETRY_STEP_MS = 30_000L;
    private static final long MAX_RETRY_PAUSE_MS = 300_000L;
    private static final long SLOW_RETRY_MS = 600_000L;
    private static final long SLOW_RETRY_WINDOW_MS = 24 * 60 * 60_000L;

    public SessionQueue(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }

    public final List<SessionState> items() {
        return (List<SessionState>) this.f_2;
    }

    public final List<SessionState> getItems() {
        return items();
    }

    public final boolean contains(String playerId) {
        for (Object item : this.f_2) {
            if (((SessionState) item).playerId.equals(playerId)) {
                return true;
            }
        }
        return false;
    }

    /** Takes the entries of playerId out of the queue; whether there were any. */
    public final boolean removeSession(String playerId) {
        return this.f_2.removeIf(item -> ((SessionState) item).playerId.equals(playerId));
    }

    /** A copy of the queue for the status view. */
    public final List<SessionState> snapshot() {
        return Collections.unmodifiableList(new ArrayList<SessionState>((List<SessionState>) this.f_2));
    }

    /**
     * A connect of entry failed with reason: the entry is reopened with its next try time, or,
     * when its tries are used up, leaves the queue. Returns the lines to log and show.
     */
    public final List<NavEvent> eventsFor(SessionState entry, String reason, long now, boolean slowRetry) {
        ArrayList<NavEvent> events = new ArrayList<>();
        entry.closed = false;
        entry.retryCount++;
        events.add(new LogLine(entry, entry.token + "не подключился: " + reason));
        if (entry.ready) {
            // 10-minute mode ends 24 hours after it began (checkedAt).
            long until = entry.checkedAt + SLOW_RETRY_WINDOW_MS;
            if (now + SLOW_RETRY_MS > until) {
                this.f_2.remove(entry);
                events.add(new TimedLogLine(entry, AccessResult.EXPIRED, now));
            } else {
                entry.lastSeenAt = now + SLOW_RETRY_MS;
            }
            return events;
        }
        if (entry.retryCount < this.maxAttempts) {
            long pause = Math.min(RETRY_STEP_MS * entry.retryCount, MAX_RETRY_PAUSE_MS);
            entry.lastSeenAt = now + pause;
            events.add(new TimedLogLine(entry, AccessResult.FAIL, entry.lastSeenAt));
            return events;
        }
        if (slowRetry) {
            entry.ready = true;
            entry.checkedAt = now;
            entry.lastSeenAt = now + SLOW_RETRY_MS;
            events.add(new TimedLogLine(entry, AccessResult.ENTER, now + SLOW_RETRY_WINDOW_MS));
            return events;
        }
        this.f_2.remove(entry);
        events.add(new LogLine(entry, entry.token + "не удалось подключить (" + entry.retryCount + " попыток) — больше не подключаю"));
        return events;
    }
}
