// Stand-in for kotlinx-coroutines' internal Segment: a numbered block of cells in a channel's list;
// onSlotCleaned counts the cells cleaned so far.
package segments;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Segment {
    public final long id;
    public final Segment prev;
    public final AtomicInteger cleaned = new AtomicInteger();

    public Segment(long id, Segment prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    public abstract int getSegmentSize();

    public abstract void onCancellation(int index, continuations.SpellEffect cause);

    public final void onSlotCleaned() {
        this.cleaned.incrementAndGet();
    }
}
