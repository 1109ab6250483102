/*
 * Turns UI callbacks for a weekly event page into requests through
 * ApiHelpers.submitActionDefaults, carrying the full page context in its fields. Mode 1 takes an
 * action name and JSON params and wraps them in a Task. Mode 2 takes an item index and an amount
 * and wraps them in a ShopBuyRequest, and both of these modes post to the weekly event action
 * path. Mode 0 and any other value take a caller-supplied path and body. Every branch passes the
 * same trailing false and 3145728 and returns Unit.
 */
package app.game;

import app.functional.BinaryFunction;
import app.license.Task;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WeeklyEventRequest implements BinaryFunction {
    /**
     * Fixed at construction; both constructors take it as the last argument.
     */
    public final int mode;
    public final PageStateStore pageStore;
    public final String eventKey;
    public final String pageKey;
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final boolean busy;
    public final String title;
    public final String subtitle;
    public final G.g0_2 statusState;
    public final PageId pageId;
    public final GameStateHolder gameState;
    public final JSONObject eventData;
    public final String accountName;
    public final String serverName;
    public final String language;
    public final DeviceFeatureCache deviceCache;
    public final String appVersion;
    public final String sessionId;

    public WeeklyEventRequest(PageStateStore pageStore, String eventKey, String pageKey, boolean enabled, MainViewModel viewModel, boolean busy, String title, String subtitle, G.g0_2 statusState, PageId pageId, GameStateHolder gameState, JSONObject eventData, String accountName, String serverName, String language, DeviceFeatureCache deviceCache, String appVersion, String sessionId, int mode) {
        this.mode = mode;
        this.pageStore = pageStore;
        this.eventKey = eventKey;
        this.pageKey = pageKey;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.busy = busy;
        this.title = title;
        this.subtitle = subtitle;
        this.statusState = statusState;
        this.pageId = pageId;
        this.gameState = gameState;
        this.eventData = eventData;
        this.accountName = accountName;
        this.serverName = serverName;
        this.language = language;
        this.deviceCache = deviceCache;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
    }

    /**
     * Stores the same nineteen values as the first constructor, but eventData comes second, right
     * after eventKey, instead of after gameState.
     */
    public WeeklyEventRequest(String eventKey, JSONObject eventData, PageStateStore pageStore, String pageKey, boolean enabled, MainViewModel viewModel, boolean busy, String title, String subtitle, G.g0_2 statusState, PageId pageId, GameStateHolder gameState, String accountName, String serverName, String language, DeviceFeatureCache deviceCache, String appVersion, String sessionId, int mode) {
        this.mode = mode;
        this.eventKey = eventKey;
        this.eventData = eventData;
        this.pageStore = pageStore;
        this.pageKey = pageKey;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.busy = busy;
        this.title = title;
        this.subtitle = subtitle;
        this.statusState = statusState;
        this.pageId = pageId;
        this.gameState = gameState;
        this.accountName = accountName;
        this.serverName = serverName;
        this.language = language;
        this.deviceCache = deviceCache;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 1:
                String action = (String) first;
                // Intrinsics.checkNotNullParameter throws if action or params is null, before any
                // Task is built.
                Intrinsics.checkNotNullParameter(action, "action");
                JSONObject params = (JSONObject) second;
                Intrinsics.checkNotNullParameter(params, "params");
                // The Task carries eventKey and eventData along with the action and params; the
                // trailing 24 is passed as is.
                Task task = new Task(this.eventKey, this.eventData, action, params, 24);
                // Modes 1 and 2 share this fixed path and differ only in the request object passed
                // before false.
                ApiHelpers.submitActionDefaults(this.pageStore, this.pageKey, this.eventKey, this.enabled, this.viewModel, this.busy, this.title, this.subtitle, this.statusState, this.pageId, this.gameState, this.eventData, this.accountName, this.serverName, this.language, this.deviceCache, this.appVersion, this.sessionId, "/kgai/weekly-event/action", task, false, 3145728);
                return Unit.INSTANCE;
            case 2:
                // Both arguments are unboxed from Integer, so a null or non-Integer argument
                // throws before the request is built.
                int itemIndex = (Integer) first;
                int amount = (Integer) second;
                // The buy request gets the item index and amount, plus the stored event key and
                // event data.
                ShopBuyRequest shopBuyRequest = new ShopBuyRequest(itemIndex, amount, this.eventKey, this.eventData);
                ApiHelpers.submitActionDefaults(this.pageStore, this.pageKey, this.eventKey, this.enabled, this.viewModel, this.busy, this.title, this.subtitle, this.statusState, this.pageId, this.gameState, this.eventData, this.accountName, this.serverName, this.language, this.deviceCache, this.appVersion, this.sessionId, "/kgai/weekly-event/action", shopBuyRequest, false, 3145728);
                return Unit.INSTANCE;
            case 0:
            default:
                // Callers choose the path here; the body must be a non-null U1.a_2, which is
                // checked just below along with the path.
                String path = (String) first;
                Intrinsics.checkNotNullParameter(path, "path");
                U1.a_2 body = (U1.a_2) second;
                Intrinsics.checkNotNullParameter(body, "body");
                ApiHelpers.submitActionDefaults(this.pageStore, this.eventKey, this.pageKey, this.enabled, this.viewModel, this.busy, this.title, this.subtitle, this.statusState, this.pageId, this.gameState, this.eventData, this.accountName, this.serverName, this.language, this.deviceCache, this.appVersion, this.sessionId, path, body, false, 3145728);
                return Unit.INSTANCE;
        }
    }
}
