package app.roster;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import app.groot.GrootPrefs;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * One-argument step that applies a single on/off value; $id picks what it is applied to. Ids 17,
 * 25 and 26 write the flag into a prefs JSON object, 18 and 19 mirror a graphics layer, 20 copies
 * the Groot prefs with the new armed flag.
 */
public final class ToggleStyleLambda implements U1.c_2 {
    public final int $id;
    public final boolean flag;

    public ToggleStyleLambda(int i, boolean flag) {
        this.$id = i;
        this.flag = flag;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        try {
        switch (this.$id) {
            case 17: {
                JSONObject json = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json, "json");
                // roster_prefs.json: "uiMode" is read back at start, "farmer" opens the farmer.
                json.put("uiMode", this.flag ? "farmer" : "game");
                return unit;
            }
            case 18:
            case 19: {
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // A false flag turns the image round horizontally.
                layer.setScaleX(Float.valueOf(this.flag ? 1.0F : -1.0F));
                return unit;
            }
            case 20:
                return GrootPrefs.copy((GrootPrefs) obj, this.flag, 0, null, null, null, 30);
            case 25: {
                JSONObject json = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json, "json");
                json.put("autoPlay", this.flag);
                return unit;
            }
            default: {
                JSONObject json = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(json, "json");
                json.put("alerts", this.flag);
                return unit;
            }
        }
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
