package app.stats;

import java.util.Collections;
import java.util.List;

/**
 * The formats a bet total is shown in; the totals panel reads the list before it formats the sums.
 */
public final class BetFormat {
    public static final List ENTRIES = Collections.emptyList();

    private BetFormat() {
    }
}
