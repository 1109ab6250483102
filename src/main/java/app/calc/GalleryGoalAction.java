package app.calc;

import org.json.JSONException;
import org.json.JSONObject;

/** Goal of the gallery calculator: the picture and the cells to open, as the goal request sends them. */
public final class GalleryGoalAction implements U1.a_2 {
    public final long level;
    public final long step;

    public GalleryGoalAction(long level, long step) {
        this.level = level;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        try {
            return new JSONObject().put("level", this.level).put("step", this.step);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
