/*
 * A fixed-size segment of a BountyItem channel's cells. Each cell uses two adjacent slots of one
 * atomic array: the even slot holds the element and the odd slot holds the cell's state or waiter,
 * so N cells need 2N slots. setState writes the even slot, while getState, casState and setWaiter
 * use the odd one. onCancellation moves a waiting cell to an interrupted state, clears its
 * element, and passes a sender's element to the channel's undelivered-element handler.
 */
package channels;

import coroutines.AssignmentUpdate;
import continuations.SpellEffect;
import app.functional.Function1;
import segments.HeapUtils;
import segments.Segment;
import suspension.CancellableContinuation;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends Segment {
    public final BountyItem channel;
    public final AtomicReferenceArray data;

    /**
     * The segment id, its predecessor and the int are handed to Segment; the data array is sized
     * from SEGMENT_SIZE, not from the int.
     */
    public ChannelSegment(long j, ChannelSegment channelSegment, BountyItem bountyItem, int i) {
        super(j, channelSegment, i);
        this.channel = bountyItem;
        // Twice SEGMENT_SIZE, one pair of slots per cell.
        this.data = new AtomicReferenceArray(ComposeHelper.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ComposeHelper.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, SpellEffect cause) {
        boolean z;
        // Indices below the size are receiver cells; a flagged index marks a sender cell.
        int segmentSize = ComposeHelper.SEGMENT_SIZE;
        // Indices at or above the segment size address the same cells with the flag set.
        if (index >= segmentSize) {
            index -= segmentSize;
            z = true;
        } else {
            z = false;
        }
        // The element is read once before the loop, so the undelivered-element handler gets the
        // value the cell held when cancellation began.
        Object obj = this.data.get(index * 2);
        while (true) {
            Object state = getState(index);
            // The loop retries until it either claims a waiting cell or meets a state that ends
            // it.
            if (!(state instanceof AssignmentUpdate) && !(state instanceof Waiter)) {
                // Already interrupted: fall through to clear the element and, for a sender, report
                // it.
                if (state == ComposeHelper.INTERRUPTED_SEND || state == ComposeHelper.INTERRUPTED_RCV) {
                    break;
                }
                // A resume or poisoning is in progress, so the loop spins and re-reads the state
                // until it settles.
                if (state == ComposeHelper.RESUMING || state == ComposeHelper.POISONED) {
                    continue;
                }
                // Buffered, received or closed cells need no cancellation work; any other state is
                // a broken invariant and throws.
                if (state == ComposeHelper.BUFFERED || state == ComposeHelper.DONE_RCV) {
                    return;
                }
                if (state != ComposeHelper.CHANNEL_CLOSED) {
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
                return;
            } else if (casState(state, index, z ? ComposeHelper.INTERRUPTED_SEND : ComposeHelper.INTERRUPTED_RCV)) {
                setState(index, null);
                // Receiver cells are reported to the channel through onCellCancelled; sender cells
                // are not, and only their element goes to the handler.
                cleanElement(index, !z);
                if (z) {
                    Function1 function1 = this.channel.onUndeliveredElement;
                    if (function1 == null) {
                        return;
                    }
                    HeapUtils.callUndelivered(function1, obj, cause);
                    return;
                }
                return;
            }
        }
        setState(index, null);
        if (z) {
            Function1 function12 = this.channel.onUndeliveredElement;
            if (function12 == null) {
                return;
            }
            HeapUtils.callUndelivered(function12, obj, cause);
        }
    }

    /**
     * Returns false as soon as the slot holds something other than expect; it retries only while
     * the slot still equals expect, which covers failed CAS attempts that did not see a different
     * value.
     */
    public final boolean casState(Object expect, int i, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.data;
        int i2 = (i * 2) + 1;
        while (!atomicReferenceArray.compareAndSet(i2, expect, update)) {
            if (atomicReferenceArray.get(i2) != expect) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int i) {
        return this.data.get((i * 2) + 1);
    }

    public final void cleanElement(int i, boolean z) {
        if (z) {
            BountyItem bountyItem = this.channel;
            long segmentSize = ComposeHelper.SEGMENT_SIZE;
            // The channel-wide cell index is id × SEGMENT_SIZE + i, computed in long; with size S,
            // cell 5 of segment 2 is 2S + 5.
            bountyItem.onCellCancelled(id * segmentSize + i);
        }
        onSlotCleaned();
    }

    /**
     * Writes the even slot, the one onCancellation reads as the element.
     */
    public final void setState(int i, Object state) {
        this.data.set(i * 2, state);
    }

    public final void setWaiter(int i, CancellableContinuation cancellableContinuation) {
        this.data.set((i * 2) + 1, cancellableContinuation);
    }
}
