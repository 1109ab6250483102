package app.autopick;

import runtime.MutableState;

/**
 * The filter of the ledger list: filter holds the chosen key ("all", "active" or "future"); the filter
 * chips set it through FilterSelectAction.
 */
public final class LedgerFilter {
    public final MutableState filter = (MutableState) G.d.mutableStateOf("all");
}
