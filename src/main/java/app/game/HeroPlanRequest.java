/*
 * A zero-argument action that submits one request through ApiHelpers.submitActionDefaults, chosen
 * by mode. Mode 0 posts to the hero plan path, mode 1 to the hero upgrade path, and mode 2 or any
 * other value to the weekly event action path. All branches pass the same eighteen captured
 * fields. They differ only in the path, the task built from gameState, eventKey and body, a
 * boolean, and a trailing int.
 */
package app.game;

import app.ui.MainViewModel;
import org.json.JSONObject;

public final class HeroPlanRequest implements U1.a_2 {
    public final String eventKey;
    public final JSONObject body;
    public final PageStateStore store;
    public final String label;
    public final boolean cacheable;
    public final MainViewModel viewModel;
    public final boolean reset;
    public final String title;
    public final String subtitle;
    public final G.g0_2 stateHolder;
    public final PageId page;
    public final GameStateHolder gameState;
    public final String cacheKey;
    public final String requestId;
    public final String channel;
    public final DeviceFeatureCache cache;
    public final String tag;
    public final String ownerKey;
    public final int mode;

    /**
     * Takes mode explicitly. Its parameter order differs from the other constructor, so positional
     * arguments must follow this signature.
     */
    public HeroPlanRequest(PageStateStore store, String eventKey, String label, boolean cacheable, MainViewModel viewModel, boolean reset, String title, String subtitle, G.g0_2 stateHolder, PageId page, GameStateHolder gameState, JSONObject body, String cacheKey, String requestId, String channel, DeviceFeatureCache cache, String tag, String ownerKey, int mode) {
        this.mode = mode;
        this.store = store;
        this.eventKey = eventKey;
        this.label = label;
        this.cacheable = cacheable;
        this.viewModel = viewModel;
        this.reset = reset;
        this.title = title;
        this.subtitle = subtitle;
        this.stateHolder = stateHolder;
        this.page = page;
        this.body = body;
        this.gameState = gameState;
        this.cacheKey = cacheKey;
        this.requestId = requestId;
        this.channel = channel;
        this.cache = cache;
        this.tag = tag;
        this.ownerKey = ownerKey;
    }

    /**
     * This constructor fixes mode to 2, so an instance built through it always submits to the
     * weekly event action path.
     */
    public HeroPlanRequest(G.g0_2 stateHolder, MainViewModel viewModel, DeviceFeatureCache cache, GameStateHolder gameState, PageId page, PageStateStore store, String eventKey, String label, String title, String subtitle, String cacheKey, String requestId, String channel, String tag, String ownerKey, JSONObject body, boolean cacheable, boolean reset) {
        this.mode = 2;
        this.store = store;
        this.eventKey = eventKey;
        this.label = label;
        this.cacheable = cacheable;
        this.viewModel = viewModel;
        this.reset = reset;
        this.title = title;
        this.subtitle = subtitle;
        this.stateHolder = stateHolder;
        this.page = page;
        this.body = body;
        this.gameState = gameState;
        this.cacheKey = cacheKey;
        this.requestId = requestId;
        this.channel = channel;
        this.cache = cache;
        this.tag = tag;
        this.ownerKey = ownerKey;
    }

    @Override
    public final Object a() {
        // Every branch returns the value of H1.o_2.a, typed as Unit.
        kotlin.Unit unit = H1.o_2.a;
        switch (this.mode) {
            case 0:
                // The plan request is the only branch that passes true and 2097152. The other two
                // pass false and 3145728.
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/heroes/plan", new SettingToggleTask(0, this.gameState, this.eventKey, this.body), true, 2097152);
                return unit;
            case 1:
                // The plan and upgrade branches both build a SettingToggleTask from gameState,
                // eventKey and body. Only the leading 0 or 1 differs between them.
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/heroes/upgrade", new SettingToggleTask(1, this.gameState, this.eventKey, this.body), false, 3145728);
                return unit;
            default:
                // The weekly branch builds a RunRequestTask from eventKey and body only, without
                // gameState.
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/weekly-event/action", new RunRequestTask(this.eventKey, this.body, 0), false, 3145728);
                return unit;
        }
    }
}
