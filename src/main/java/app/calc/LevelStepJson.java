/*
 * Supplier that returns a new JSONObject holding its two stored longs, e.g. level 4 and step 2
 * give {"level":4,"step":2}.
 */
package app.calc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class LevelStepJson implements Function0 {
    public final long level;
    public final long step;

    public LevelStepJson(long level, long step) {
        this.level = level;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        try {
            // JSONObject.put declares the checked JSONException, so any failure here goes through
            // sneakyThrow.
            JSONObject put = new JSONObject().put("level", this.level).put("step", this.step);
            Intrinsics.checkNotNullExpressionValue(put, "put(...)");
            return put;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
