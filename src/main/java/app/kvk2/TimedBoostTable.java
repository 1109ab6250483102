/*
 * Holds one static table, built by C0 from nested Pairs, that gives each site kind and level an
 * integer, such as 43200 for fortress level 1 and 0 for tower level 1.
 */
package app.kvk2;

import kotlin.Pair;

public abstract class TimedBoostTable {
    // Keyed by (site kind, level).
    public static final Object durations = I1.D_2.C0(new Pair[]{new Pair(new Pair("fortress",
            1), 43200), new Pair(new Pair("fortress", 2), 7200), new Pair(new Pair("fortress",
            3), 7200), new Pair(new Pair("capital", 1), 21600), new Pair(new Pair("capital",
            2), 21600), new Pair(new Pair("pass", 1), 14400), new Pair(new Pair("pass", 2),
            60), new Pair(new Pair("throne", 1), 21600), new Pair(new Pair("tower", 1), 0)});
}
