package app.farm;

import okhttp3.MediaType;

/**
 * Obelisk and event-window screens, and the helpers they share.
 */
public final class BatchPlanner {

    /** The media type of a header value such as "application/json; charset=utf-8". */
    public static MediaType parseMediaType(String value) {
        return MediaType.Companion.get(value);
    }
}
