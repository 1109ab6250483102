package ui.lazylist;

import G.l0_2;

/**
 * Both fields are public, mutable and start as null.
 */
public final class LazyStatePair {
    public l0_2 firstVisibleItem;
    public l0_2 firstVisibleItemScrollOffset;
}
