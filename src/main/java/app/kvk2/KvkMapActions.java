package app.kvk2;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.math.MathKt;

/**
 * The map actions a group can be sent on, and the coordinates text of their confirmations.
 */
public final class KvkMapActions {

    /** The modes a map action request may carry. */
    public static final Set modes = new LinkedHashSet(java.util.Arrays.asList("attack", "rally_attack", "teleport"));

    private KvkMapActions() {
    }

    /** "X:x Z:z", each rounded to a whole cell as the map shows it. */
    public static String formatCoordinates(double x, double z) {
        return "X:" + MathKt.roundToLong(x) + " Z:" + MathKt.roundToLong(z);
    }
}
