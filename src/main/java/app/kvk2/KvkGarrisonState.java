package app.kvk2;

import org.json.JSONObject;

/**
 * A site's garrison as KvkControl.fetchGarrisonState last read it from the bridge. isMissing marks a site
 * the bridge no longer knows; its poller stops then.
 */
public final class KvkGarrisonState {
    public final JSONObject json;
    public final boolean isMissing;

    public KvkGarrisonState(JSONObject json, boolean isMissing) {
        this.json = json;
        this.isMissing = isMissing;
    }
}
