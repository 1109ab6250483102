package app.cultivate;

import app.collections.CollectionUtils;
import app.core.Pair;
import app.kvk.CharacterResetDialogKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import org.json.JSONObject;

public abstract class Cultivate {
    public static final List DISMISS_OPTIONS = CollectionsKt.listOf(new Pair[]{new Pair("cultivate_dismiss_n", "N"), new Pair("cultivate_dismiss_r", "R"), new Pair("cultivate_dismiss_sr", "SR")});

    public static final List getDismissOptions() {
        return DISMISS_OPTIONS;
    }

    /**
     * Returns -1 when food is negative. A non-positive growMax counts as 100. Food at or above the
     * max, or a missing foodAtMs, returns food unchanged.
     */
    public static final int estimateRecruitCount(CultivateSnap snap, long nowMs) {
        int i = snap.food;
        if (i < 0) {
            return -1;
        }
        int i2 = snap.growMax;
        if (i2 <= 0) {
            i2 = 100;
        }
        if (i >= i2 || snap.foodAtMs <= 0) {
            return i;
        }
        int i3 = snap.growMs;
        // One unit is added per growMs elapsed, falling back to 5*24*3600 when growMs is not
        // positive. Example: food 10, elapsed 12000, growMs 3000 gives 14, and a foodCap of 12
        // then gives 12.
        int n = (int) ((nowMs - snap.foodAtMs) / (i3 > 0 ? i3 : 5 * 24 * 3600));
        if (n <= 0) {
            return i;
        }
        int min = Math.min(i + n, i2);
        int i4 = snap.foodCap;
        return (i4 <= 0 || min <= i4) ? min : i4;
    }

    /** Picked flags (first three) become 1-based quality indices joined by commas. */
    public static final JSONObject putDismissSettings(JSONObject object, boolean hatchEggs, boolean dismiss, List picked) {
        try {
            String qualities;
            // With dismiss off, qualities stays empty and dismiss_dragons is written as false.
            if (!dismiss) {
                qualities = "";
            } else {
                Iterable iterable = CollectionUtils.take(picked, 3);
                ArrayList list = new ArrayList<>();
                int index = 0;
                for (Object o : iterable) {
                    int next = index + 1;
                    String item = null;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each element is unboxed, so picked must hold non-null Booleans. For example,
                    // [true, false, true] gives "1,3".
                    if ((Boolean) o) {
                        item = String.valueOf(next);
                    }
                    if (item != null) {
                        list.add(item);
                    }
                    index = next;
                }
                qualities = CollectionUtils.joinToString(list, ",", null, null, null, 62);
            }
            // dismiss_dragons is true only if at least one flag was picked, even when dismiss is
            // on.
            return object.put("hatch_eggs", hatchEggs).put("dismiss_dragons", qualities.length() > 0)
                    .put("dismiss_quality", qualities);
        } catch (Throwable thrown) {
            // The checked JSONException thrown by put propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final CultivateWait remainingTime(long deadlineMs, long nowMs) {
        DurationUnit durationUnit = DurationUnit.NONE;
        // A non-positive deadline, or one already passed, gives a zero wait with no unit.
        if (deadlineMs <= 0) {
            return new CultivateWait(durationUnit, 0, 6, 0);
        }
        long jMaxOf = CharacterResetDialogKt.maxLong((deadlineMs - nowMs) / 1000, 0L);
        if (jMaxOf <= 0) {
            return new CultivateWait(durationUnit, 0, 6, 0);
        }
        // The value is in whole seconds. 3725 gives HOURS 1 with 2 minutes, 125 gives MINUTES 2,
        // and 45 gives SECONDS 45.
        int i = ( int)(jMaxOf / ((long) 3600));
        long j = jMaxOf % ((long) 3600);
        return i > 0 ? new CultivateWait(DurationUnit.HOURS, i, (int) (j / ((long) 60))) : j / ((long) 60) > 0 ? new CultivateWait(DurationUnit.MINUTES, (int) (j / ((long) 60)), 4, 0) : new CultivateWait(DurationUnit.SECONDS, (int) (j % ((long) 60)), 4, 0);
    }

    /**
     * An out-of-range index or a null element gives "".
     */
    public static final String itemOrEmpty(int index, List list) {
        String strI1 = (String) CollectionUtils.getOrNull(index, list);
        return strI1 == null ? "" : strI1;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
