package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

/** Текущий запрос события; счётчик нумерует запросы. */
public final class KvkEventStore {
    public static final G.o0 eventState = G.d.R(null, G.Z_2.i);

    /** eventState under the name the overview rows read. */
    public static final G.o0 state = eventState;

    public static int eventCounter;

    /**
     * Clears the state only when the current request has the same seq as r, so an older request
     * that finishes late cannot wipe a newer one.
     */
    public static void clearIfCurrent(SiteRequest r) {
        Intrinsics.checkNotNullParameter(r, "r");
        G.o0 state = eventState;
        SiteRequest current = (SiteRequest) state.getValue();
        if (current != null && current.seq == r.seq) {
            state.setValue(null);
        }
    }

    public static void startEvent(int siteId, double x, double z, boolean sameAlliance) {
        // The pre-increment numbers the first request 1 and gives each later one a new seq.
        SiteRequest fresh = new SiteRequest(siteId, x, z, ++eventCounter, sameAlliance);
        eventState.setValue(fresh);
    }

    /** startEvent under the name the overview rows call: focuses the map on the site. */
    public static void focusSite(int siteId, double x, double z, boolean sameAlliance) {
        startEvent(siteId, x, z, sameAlliance);
    }
}
