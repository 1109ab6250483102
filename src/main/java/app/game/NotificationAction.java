package app.game;

import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * The auto switch of a game page's status panel: sends the weekly event setting "enabled" with the
 * new value to /kgai/weekly-event/settings for the session, against the latest report (pollError)
 * or else the page header. The outcome shows under error2 and the engine's answer is recorded as
 * the account's weekly_event_auto (eventRequestJob).
 */
public final class NotificationAction implements Function1 {
    public final MainViewModel api;
    public final DeviceFeatureCache cache;
    public final GameStateHolder game;
    public final PageId page;
    public final PageStateStore store;
    public final String sessionId;
    public final String token;
    public final String dotKey;
    public final String pageKey;
    public final String playerId;
    public final String email;
    public final String firstTag;
    public final String secondTag;
    public final JSONObject report;
    public final JSONObject header;
    public final boolean autoPolling;
    public final boolean force;

    public NotificationAction(MainViewModel api, DeviceFeatureCache cache, GameStateHolder game, PageId page, PageStateStore store, String sessionId, String token, String dotKey, String pageKey, String playerId, String email, String firstTag, String secondTag, JSONObject report, JSONObject header, boolean autoPolling, boolean force) {
        this.api = api;
        this.cache = cache;
        this.game = game;
        this.page = page;
        this.store = store;
        this.sessionId = sessionId;
        this.token = token;
        this.dotKey = dotKey;
        this.pageKey = pageKey;
        this.playerId = playerId;
        this.email = email;
        this.firstTag = firstTag;
        this.secondTag = secondTag;
        this.report = report;
        this.header = header;
        this.autoPolling = autoPolling;
        this.force = force;
    }

    @Override
    public final Object invoke(Object enabled) {
        sendAuto(this.api, this.cache, this.game, this.page, this.store, this.sessionId, this.token, this.dotKey, this.pageKey, this.playerId, this.email, this.firstTag, this.secondTag, this.report, this.header, (Boolean) enabled, this.force);
        return Unit.INSTANCE;
    }

    /** Sends the auto setting (see the class comment); SyncAction sends the stored one the same way. */
    public static void sendAuto(MainViewModel api, DeviceFeatureCache cache, GameStateHolder game, PageId page, PageStateStore store, String sessionId, String token, String dotKey, String pageKey, String playerId, String email, String firstTag, String secondTag, JSONObject report, JSONObject header, boolean enabled, boolean force) {
        JSONObject event = report != null ? report : header;
        try {
            SettingsPayloadBuilder payload = new SettingsPayloadBuilder(0, sessionId, event, new JSONObject().put("enabled", enabled));
            ApiHelpers.submitAction(store, dotKey, sessionId, force, api, false, "", token, null, page, game, event != null ? event : new JSONObject(), email, playerId, pageKey, cache, firstTag, secondTag,
                    "/kgai/weekly-event/settings", payload, false, false);
        } catch (org.json.JSONException thrown) {
            throw new IllegalStateException(thrown);
        }
    }
}
