package app.action;

import java.util.concurrent.Semaphore;

/** Lets at most limit page actions run at the same time; PageStateStore holds one with limit 4. */
public final class ActionThrottle {
    public final int limit;
    public final Semaphore permits;

    public ActionThrottle(int limit) {
        this.limit = limit;
        this.permits = new Semaphore(limit);
    }

}
