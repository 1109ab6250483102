/*
 * Captures the model, session, name, hint, JSON payload and time for a later call to
 * OathScreenKt.renderOathCard; g supplies only the composer and the adjusted changed value.
 */
package app.esb;

import app.ui.MainViewModel;

import kotlin.Unit;
import org.json.JSONObject;

public final class ScreenInvoker implements U1.e_2 {
    public final MainViewModel model;
    public final String sessionId;
    public final String name;
    public final String hint;
    public final JSONObject payload;
    public final long timeMs;
    public final int changed;

    public ScreenInvoker(MainViewModel model, String sessionId, String name, String hint, JSONObject payload, long timeMs, int changed) {
        this.model = model;
        this.sessionId = sessionId;
        this.name = name;
        this.hint = hint;
        this.payload = payload;
        this.timeMs = timeMs;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // The changed argument is unboxed and dropped; the stored changed with bit 0 set goes
        // through G.d.g0 instead.
        G.r_2 c = (G.r_2) composer;
        ((Integer) changed).intValue();
        int changed2 = this.changed;
        int result = G.d.g0(changed2 | 1);
        JSONObject json = this.payload;
        long ms = this.timeMs;
        OathScreenKt.renderOathCard(model, sessionId, name, hint, json, ms, c, result);
        return Unit.INSTANCE;
    }
}
