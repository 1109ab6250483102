/*
 * Holds one decoded event response: error text and kind, two counters, a finished flag, and a map
 * of ProfileSpec entries keyed by event kind that eventFor reads.
 */
package app.union;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventResponse {
    public static final GameDataParser PARSER = new GameDataParser();
    public final String error;
    public final String errorKind;
    public final int count;
    public final int total;
    public final boolean finished;
    public final Map events;

    public EventResponse(
        String error,
        String errorKind,
        int count,
        String done,
        int total,
        boolean finished,
        Map events
    ) {
        // Every String and map argument is checked non-null, so a response can never hold a null
        // error, errorKind or events.
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(errorKind, "errorKind");
        Intrinsics.checkNotNullParameter(done, "done");
        Intrinsics.checkNotNullParameter(events, "events");
        this.error = error;
        this.errorKind = errorKind;
        this.count = count;
        this.total = total;
        this.finished = finished;
        this.events = events;
    }

    /**
     * Never returns null: a kind that is missing from events, or mapped to null, yields a fresh
     * ProfileSpec built from the kind itself, and that spec is not put back into the map.
     */
    public final ProfileSpec eventFor(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        ProfileSpec spec = (ProfileSpec) this.events.get(kind);
        return spec != null ? spec : new ProfileSpec(kind);
    }
}
