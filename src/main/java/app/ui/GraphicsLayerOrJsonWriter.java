/*
 * A one-argument callback with two unrelated uses chosen by kind: kind 0 sets up a graphics layer
 * from a Boolean MutableState, and any other kind writes the two flags and some inbox fields into
 * a JSONObject. In the layer branch, enabled selects a shadow effect or a scale effect, and either
 * one is active only when the state is true and playing is set. Any throwable, including JSON
 * errors, leaves invoke through rethrow unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.canvas.GraphicsLayerScope;
import app.chat.InboxState;
import app.functional.Function1;
import org.json.JSONArray;
import org.json.JSONObject;
import runtime.MutableState;

public final class GraphicsLayerOrJsonWriter implements U1.c_2 {
    public final int kind;
    /**
     * In kind 0, enabled picks shadow or scale and playing gates the effect; in the JSON branch
     * they are written under enabled and sound.
     */
    public final boolean enabled;
    public final boolean playing;
    /**
     * A Boolean MutableState for kind 0 and an InboxState otherwise; a mismatch fails with
     * ClassCastException.
     */
    public final Object state;

    public GraphicsLayerOrJsonWriter(int kind, Object state, boolean enabled, boolean playing) {
        this.kind = kind;
        this.enabled = enabled;
        this.playing = playing;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    GraphicsLayerScope layer = (GraphicsLayerScope) p1;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    if (enabled) {
                        float elevation;
                        if (((Boolean) ((MutableState) state).getValue()) && playing) {
                            // The elevation is one density-independent unit converted to pixels,
                            // so at density 2.5 it is 2.5 pixels; when inactive it is 0.
                            float f = layer.density.getDensity();
                            elevation = 1 * f;
                        } else {
                            elevation = 0;
                        }
                        float finalElevation = elevation;
                        layer.setShadowElevation(finalElevation);
                    } else {
                        float scale;
                        if (((Boolean) ((MutableState) state).getValue()) && playing) {
                            // While active the layer shrinks to 96 percent on both axes; 1.0
                            // restores its natural size.
                            scale = 0.96f;
                        } else {
                            scale = 1.0f;
                        }
                        layer.setScaleX(scale);
                        layer.setScaleY(scale);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject json = (JSONObject) p1;
                    Intrinsics.checkNotNullParameter(json, "json");
                    InboxState state = (InboxState) this.state;
                    Intrinsics.checkNotNullParameter(state, "state");
                    json.put("enabled", enabled);
                    json.put("sound", playing);
                    json.put("epoch", state.epoch);
                    json.put("cursor", state.cursor);
                    // shown is written as a new JSONArray built from the state's collection.
                    json.put("shown", new JSONArray(state.shown));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
