/*
 * Builds two lookup maps keyed by site id once, when the class loads, and exposes them as static
 * fields. levelTable maps ids 14 to 21 to pairs of small integers, and coordinateTable maps ids 14
 * to 25 to pairs of doubles. Neither map is changed after the static initializer runs.
 */
package app.kvk2;

import java.util.LinkedHashMap;

public abstract class CoordinateTables {
    public static final LinkedHashMap levelTable;
    public static final Object coordinateTable;

    static {
        // The second number of each pair is the first number of the next entry: 1→5, 5→2, 2→6 and
        // so on, wrapping from 8 back to 1. All eight values 1 to 8 appear once in each position.
        H1.h_2[] levelPairs = new H1.h_2[8];
        levelPairs[0] = new H1.h_2(14, new H1.h_2(1, 5));
        levelPairs[1] = new H1.h_2(15, new H1.h_2(5, 2));
        levelPairs[2] = new H1.h_2(16, new H1.h_2(2, 6));
        levelPairs[3] = new H1.h_2(17, new H1.h_2(6, 3));
        levelPairs[4] = new H1.h_2(18, new H1.h_2(3, 7));
        levelPairs[5] = new H1.h_2(19, new H1.h_2(7, 4));
        levelPairs[6] = new H1.h_2(20, new H1.h_2(4, 8));
        levelPairs[7] = new H1.h_2(21, new H1.h_2(8, 1));
        // The result is stored as a LinkedHashMap, which keeps the insertion order 14 to 21.
        levelTable = I1.D_2.B0(levelPairs);
        // The outer eight points, ids 14 to 21, lie roughly 2,800 from (3600, 3600). Ids 22 to 25
        // lie about 360 from the same point.
        H1.h_2[] coordinatePairs = new H1.h_2[12];
        coordinatePairs[0] = new H1.h_2(14, new H1.h_2((double) 2477.3, (double) 1061.29));
        coordinatePairs[1] = new H1.h_2(15, new H1.h_2((double) 4714.87, (double) 1013.8));
        coordinatePairs[2] = new H1.h_2(16, new H1.h_2((double) 6142.66, (double) 2489.58));
        coordinatePairs[3] = new H1.h_2(17, new H1.h_2((double) 6174.61, (double) 4718.39));
        coordinatePairs[4] = new H1.h_2(18, new H1.h_2((double) 4725.7, (double) 6115.53));
        coordinatePairs[5] = new H1.h_2(19, new H1.h_2((double) 2454.18, (double) 6140.96));
        coordinatePairs[6] = new H1.h_2(20, new H1.h_2((double) 1089.1, (double) 4733.7));
        coordinatePairs[7] = new H1.h_2(21, new H1.h_2((double) 1049.69, (double) 2453.55));
        coordinatePairs[8] = new H1.h_2(22, new H1.h_2((double) 3591.83, (double) 3217.47));
        coordinatePairs[9] = new H1.h_2(23, new H1.h_2(3957.61, (double) 3600.0));
        coordinatePairs[10] = new H1.h_2(24, new H1.h_2(3603.55, (double) 3957.81));
        coordinatePairs[11] = new H1.h_2(25, new H1.h_2(3239.08, (double) 3606.42));
        // The result is typed only as Object, so readers must cast it before looking up an id.
        coordinateTable = I1.D_2.C0(coordinatePairs);
    }
}
