package app.kvk2;

import app.game.DeviceFeatureCache;
import app.game.GameStateHolder;
import app.game.NotificationAction;
import app.game.PageId;
import app.game.PageStateStore;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;

/**
 * The sync button of a game page's status panel: sends the stored auto setting (autoPolling) to
 * the engine again, the same way as the auto switch (NotificationAction.sendAuto).
 */
public final class SyncAction implements Function0 {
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

    public SyncAction(MainViewModel api, DeviceFeatureCache cache, GameStateHolder game, PageId page, PageStateStore store, String sessionId, String token, String dotKey, String pageKey, String playerId, String email, String firstTag, String secondTag, JSONObject report, JSONObject header, boolean autoPolling, boolean force) {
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
    public final Object invoke() {
        NotificationAction.sendAuto(this.api, this.cache, this.game, this.page, this.store, this.sessionId, this.token, this.dotKey, this.pageKey, this.playerId, this.email, this.firstTag, this.secondTag, this.report, this.header, this.autoPolling, this.force);
        return Unit.INSTANCE;
    }
}
