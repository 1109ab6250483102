package app.actions;

import java.util.ArrayList;

/**
 * The skipped selections of a shop purchase plan: each one is a pair of the good's id and the
 * reason code it was skipped for ("no_coins", "target_reached", ...).
 */
public final class ActionResults {
    private ActionResults() {
    }

    /** Adds the skip of good id for reason to skipped. */
    public static void addError(String id, String reason, ArrayList skipped) {
        skipped.add(new app.core.Pair(id, reason));
    }
}
