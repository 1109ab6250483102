package app.kvk2;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/** The placement layout of a prepared KvK control plan, as the engine returns it (its "layout" object). */
public final class LayoutState {
    public final JSONObject layout;

    public LayoutState(JSONObject layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.layout = layout;
    }
}
