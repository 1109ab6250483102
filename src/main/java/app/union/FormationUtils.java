package app.union;

import java.util.List;

/**
 * Compares a picked formation with the one the game has.
 */
public final class FormationUtils {

    private FormationUtils() {
    }

    /** True when picked (or, when it is empty, the fallback) holds the same slots in the same order as current. */
    public static boolean isSameAs(List picked, List fallback, List current) {
        List chosen = picked == null || picked.isEmpty() ? fallback : picked;
        return chosen.equals(current == null ? List.of() : current);
    }
}
