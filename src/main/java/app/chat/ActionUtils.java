package app.chat;

import app.lazylist.ListLayoutSnapshot;
import kotlin.jvm.functions.Function0;

/** Reads the chat list's current layout snapshot; index selects the reader (0 is the only one). */
public final class ActionUtils implements Function0<ListLayoutSnapshot> {
    public final ListScroller scroller;
    public final int index;

    public ActionUtils(ListScroller scroller, int index) {
        this.scroller = scroller;
        this.index = index;
    }

    @Override
    public final ListLayoutSnapshot invoke() {
        return this.scroller.getLayoutInfo();
    }
}
