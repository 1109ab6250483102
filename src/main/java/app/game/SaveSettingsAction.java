/*
 * Callback that submits a settings change. When invoked, it passes eighteen captured values to
 * ApiHelpers.submitAction, together with values derived from the FeatureMutationAttempt. Those
 * derived values are the attempt's path, a new AttemptAction built around the attempt, its planned
 * value and a fixed true. It returns Unit and keeps no state between calls.
 */
package app.game;

import app.bootstrap.AttemptAction;
import app.functional.Function0;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;
import runtime.MutableState;

public final class SaveSettingsAction implements U1.a_2 {
    /**
     * Supplies the path and planned arguments and is wrapped by the AttemptAction, so all three
     * describe the same attempt.
     */
    public final FeatureMutationAttempt config;
    public final PageStateStore screen;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final MainViewModel rpc;
    public final boolean flag;
    public final String key;
    public final String value;
    public final MutableState style;
    public final PageId handler;
    public final GameStateHolder store;
    public final JSONObject payload;
    public final String tag;
    public final String hint;
    public final String prefix;
    public final DeviceFeatureCache callbacks;
    public final String suffix;
    public final String extra;

    /**
     * The parameter order here differs from the argument order of submitAction, which takes screen
     * first and appends the config-derived values at the end. Edits must keep each value in its
     * position.
     */
    public SaveSettingsAction(FeatureMutationAttempt config, PageStateStore screen, String title, String subtitle, boolean enabled, MainViewModel rpc, boolean flag, String key, String value, MutableState style, PageId handler, GameStateHolder store, JSONObject payload, String tag, String hint, String prefix, DeviceFeatureCache callbacks, String suffix, String extra) {
        this.config = config;
        this.screen = screen;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.rpc = rpc;
        this.flag = flag;
        this.key = key;
        this.value = value;
        this.style = style;
        this.handler = handler;
        this.store = store;
        this.payload = payload;
        this.tag = tag;
        this.hint = hint;
        this.prefix = prefix;
        this.callbacks = callbacks;
        this.suffix = suffix;
        this.extra = extra;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        FeatureMutationAttempt featureMutationAttempt = this.config;
        String path = featureMutationAttempt.path;
        // A new AttemptAction is created on every invocation, with the fixed code 24 and the same
        // attempt.
        AttemptAction childFactory = new AttemptAction(24, featureMutationAttempt);
        PageStateStore view = this.screen;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        MainViewModel rpc = this.rpc;
        boolean flag = this.flag;
        String key = this.key;
        String value = this.value;
        MutableState style = this.style;
        PageId handler = this.handler;
        GameStateHolder gateway = this.store;
        JSONObject payload = this.payload;
        String tag = this.tag;
        String hint = this.hint;
        String prefix = this.prefix;
        DeviceFeatureCache callbacks = this.callbacks;
        String suffix = this.suffix;
        String extra = this.extra;
        // The last three arguments are the attempt's planned value and a constant true. All the
        // other values are passed exactly as captured.
        ApiHelpers.submitAction(view, title, subtitle, enabled, rpc, flag, key, value, style, handler, gateway, payload, tag, hint, prefix, callbacks, suffix, extra, path, childFactory, featureMutationAttempt.planned, true);
        return Unit.INSTANCE;
    }
}
