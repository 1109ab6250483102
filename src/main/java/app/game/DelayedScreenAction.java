/*
 * Holds sixteen captured values and, when invoked as a no-argument callback, passes every one of
 * them unchanged to ApiHelpers.resetWeeklyState and returns Unit. The object keeps no other state,
 * so each invocation repeats the same call with the same arguments.
 */
package app.game;

import app.functional.Function0;
import app.ui.MainViewModel;
import kotlin.Unit;
import org.json.JSONObject;

public final class DelayedScreenAction implements U1.a_2 {
    /**
     * Selects the branch in invoke. Both branches make the identical call, so every int value
     * produces the same behaviour.
     */
    public final int mode;
    public final PageId screen;
    public final PageStateStore view;
    public final String title;
    public final String subtitle;
    public final JSONObject payload;
    public final MainViewModel handler;
    public final String label;
    public final boolean enabled;
    public final String hint;
    public final String tag;
    public final String prefix;
    public final String suffix;
    public final GameStateHolder gateway;
    public final DeviceFeatureCache callbacks;
    public final String key;
    public final String data;

    /**
     * Each argument is stored as given, with no null checks or copies. Mode comes last in the
     * parameter list, while the other fifteen values keep the order that invoke later passes to
     * resetWeeklyState.
     */
    public DelayedScreenAction(PageId screen, PageStateStore view, String title, String subtitle, JSONObject payload, MainViewModel handler, String label, boolean enabled, String hint, String tag, String prefix, String suffix, GameStateHolder gateway, DeviceFeatureCache callbacks, String key, String data, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.view = view;
        this.title = title;
        this.subtitle = subtitle;
        this.payload = payload;
        this.handler = handler;
        this.label = label;
        this.enabled = enabled;
        this.hint = hint;
        this.tag = tag;
        this.prefix = prefix;
        this.suffix = suffix;
        this.gateway = gateway;
        this.callbacks = callbacks;
        this.key = key;
        this.data = data;
    }

    @Override // app.functional.Function0
    public final Object invoke() {
        // Case 0 and the default case are written separately but forward the same fields in the
        // same order.
        switch (this.mode) {
            case 0:
                ApiHelpers.resetWeeklyState(this.screen, this.view, this.title, this.subtitle, this.payload, this.handler, this.label, this.enabled, this.hint, this.tag, this.prefix, this.suffix, this.gateway, this.callbacks, this.key, this.data);
                return Unit.INSTANCE;
            default:
                ApiHelpers.resetWeeklyState(this.screen, this.view, this.title, this.subtitle, this.payload, this.handler, this.label, this.enabled, this.hint, this.tag, this.prefix, this.suffix, this.gateway, this.callbacks, this.key, this.data);
                return Unit.INSTANCE;
        }
    }
}
