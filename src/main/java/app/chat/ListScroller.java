package app.chat;

import app.lazylist.LazyListState;

/** The chat list's scroll state: its layout snapshot, and a jump to one item. */
public interface ListScroller extends LazyListState {
    Object scrollToItem(int index);
}
