/*
 * Predicate over a frame index that asks `WarUtils.isScriptAt` whether the "war_hold" script
 * applies at that index of `allFrames`. It passes a flag saying whether the 1-based point number
 * is in `warHoldPoints`. Both variants run the same check.
 */
package app.kvk2;

import app.farm.WarUtils;
import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class WarHoldMapper implements Function1 {
    public final int variant;
    public final Set warHoldPoints;
    public final HashMap allFrames;

    public WarHoldMapper(HashMap allFrames, Set warHoldPoints, int variant) {
        this.variant = variant;
        this.allFrames = allFrames;
        this.warHoldPoints = warHoldPoints;
    }

    @Override
    public final Object invoke(Object obj) {
        HashMap allFrames = this.allFrames;
        Set warHoldPoints = this.warHoldPoints;
        // The argument must be a non-null `Integer`, because unboxing null throws.
        int index = (Integer) obj;
        switch (this.variant) {
            case 0:
                d2.i_2 playerSplitter = WarUtils.playerSplitter;
                // `warHoldPoints` holds 1-based numbers while the index is 0-based, so index 2
                // checks point 3.
                return Boolean.valueOf(WarUtils.isScriptAt(allFrames, index, warHoldPoints.contains(Integer.valueOf(index + 1)), "war_hold"));
            default:
                d2.i_2 playerSplitter2 = WarUtils.playerSplitter;
                return Boolean.valueOf(WarUtils.isScriptAt(allFrames, index, warHoldPoints.contains(Integer.valueOf(index + 1)), "war_hold"));
        }
    }
}
