/*
 * A one-argument action that submits one of five requests through ApiHelpers.submitActionDefaults,
 * chosen by mode. Mode 0 upgrades an academy node named by the argument. Mode 2 sends a weekly
 * event action string. Modes 1, 3 and any other value post a settings object, built into a
 * SettingsPayloadBuilder, to the weekly event settings path. Every branch passes the same eighteen
 * captured fields, false and 3145728. The branches differ only in path and task.
 */
package app.game;

import app.events.WeeklyActionTask;
import app.farm2.ActionTask;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WeeklyEventRequest2 implements U1.c_2 {
    public final String eventKey;
    public final GameStateHolder gameState;
    public final PageStateStore store;
    public final String label;
    public final boolean cacheable;
    public final MainViewModel viewModel;
    public final boolean reset;
    public final String title;
    public final String subtitle;
    public final G.g0_2 stateHolder;
    public final PageId page;
    public final JSONObject body;
    public final String cacheKey;
    public final String requestId;
    public final String channel;
    public final DeviceFeatureCache cache;
    public final String tag;
    public final String ownerKey;
    public final int mode;

    /**
     * Takes mode explicitly, and its parameter order differs from the other constructor.
     */
    public WeeklyEventRequest2(String eventKey, JSONObject body, PageStateStore store, String label, boolean cacheable, MainViewModel viewModel, boolean reset, String title, String subtitle, G.g0_2 stateHolder, PageId page, GameStateHolder gameState, String cacheKey, String requestId, String channel, DeviceFeatureCache cache, String tag, String ownerKey, int mode) {
        this.mode = mode;
        this.eventKey = eventKey;
        this.body = body;
        this.store = store;
        this.label = label;
        this.cacheable = cacheable;
        this.viewModel = viewModel;
        this.reset = reset;
        this.title = title;
        this.subtitle = subtitle;
        this.stateHolder = stateHolder;
        this.page = page;
        this.gameState = gameState;
        this.cacheKey = cacheKey;
        this.requestId = requestId;
        this.channel = channel;
        this.cache = cache;
        this.tag = tag;
        this.ownerKey = ownerKey;
    }

    /**
     * This constructor fixes mode to 0, so an instance built through it only submits academy
     * upgrades.
     */
    public WeeklyEventRequest2(G.g0_2 stateHolder, MainViewModel viewModel, DeviceFeatureCache cache, GameStateHolder gameState, PageId page, PageStateStore store, String eventKey, String label, String title, String subtitle, String cacheKey, String requestId, String channel, String tag, String ownerKey, JSONObject body, boolean cacheable, boolean reset) {
        this.mode = 0;
        this.eventKey = eventKey;
        this.gameState = gameState;
        this.store = store;
        this.label = label;
        this.cacheable = cacheable;
        this.viewModel = viewModel;
        this.reset = reset;
        this.title = title;
        this.subtitle = subtitle;
        this.stateHolder = stateHolder;
        this.page = page;
        this.body = body;
        this.cacheKey = cacheKey;
        this.requestId = requestId;
        this.channel = channel;
        this.cache = cache;
        this.tag = tag;
        this.ownerKey = ownerKey;
    }

    @Override
    public final Object h(Object arg) {
        switch (this.mode) {
            case 0:
                String nodeKey = (String) arg;
                // The argument must be a non-null String. A null fails this check, and a
                // non-String argument fails the cast above it.
                Intrinsics.checkNotNullParameter(nodeKey, "nodeKey");
                // ActionTask receives eventKey, the node key, gameState, store and label, followed
                // by 15.
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/academy/upgrade", new ActionTask(this.eventKey, nodeKey, this.gameState, this.store, this.label, 15), false, 3145728);
                return Unit.INSTANCE;
            case 1:
                JSONObject settings = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(settings, "settings");
                // The builder variant does not match mode: mode 1 uses 0, mode 3 uses 2, and the
                // default uses 1. Changing either numbering means keeping this mapping.
                SettingsPayloadBuilder payload = new SettingsPayloadBuilder(0, this.eventKey, this.body, settings);
                kotlin.Unit unit = Unit.INSTANCE;
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/weekly-event/settings", payload, false, 3145728);
                return unit;
            case 2:
                String action = (String) arg;
                Intrinsics.checkNotNullParameter(action, "action");
                kotlin.Unit unit2 = Unit.INSTANCE;
                // WeeklyActionTask takes the action string between eventKey and body.
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/weekly-event/action", new WeeklyActionTask(this.eventKey, action, this.body), false, 3145728);
                return unit2;
            case 3:
                JSONObject settings2 = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(settings2, "settings");
                // Apart from variant 2 here, this branch matches the mode 1 settings branch.
                SettingsPayloadBuilder payload2 = new SettingsPayloadBuilder(2, this.eventKey, this.body, settings2);
                kotlin.Unit unit3 = Unit.INSTANCE;
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/weekly-event/settings", payload2, false, 3145728);
                return unit3;
            default:
                JSONObject settings3 = (JSONObject) arg;
                Intrinsics.checkNotNullParameter(settings3, "settings");
                // The default branch covers mode 4 and any mode value not listed above, all with
                // builder variant 1.
                SettingsPayloadBuilder payload3 = new SettingsPayloadBuilder(1, this.eventKey, this.body, settings3);
                kotlin.Unit unit4 = Unit.INSTANCE;
                ApiHelpers.submitActionDefaults(this.store, this.label, this.eventKey, this.cacheable, this.viewModel, this.reset, this.title, this.subtitle, this.stateHolder, this.page, this.gameState, this.body, this.cacheKey, this.requestId, this.channel, this.cache, this.tag, this.ownerKey, "/kgai/weekly-event/settings", payload3, false, 3145728);
                return unit4;
        }
    }
}
