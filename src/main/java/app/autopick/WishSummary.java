package app.autopick;

import java.util.List;

import runtime.MutableState;

/**
 * The summary lines of the wishing pool card: entries holds (label, value) pairs, shown one per line as
 * "label — value".
 */
public final class WishSummary {
    public final MutableState entries;

    public WishSummary(List entries) {
        this.entries = (MutableState) G.d.mutableStateOf(entries);
    }
}
