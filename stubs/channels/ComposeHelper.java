// Adapter for kotlinx-coroutines' BufferedChannelKt constants: the segment size and the cell states.
// The other cell states are private to the library: the segments here keep their own (RESUMING and
// POISONED are the two transient resuming states, by expandBuffer and by a receiver).
package channels;

import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.Symbol;

public final class ComposeHelper {
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;
    public static final Object BUFFERED = BufferedChannelKt.BUFFERED;
    public static final Object CHANNEL_CLOSED = BufferedChannelKt.getCHANNEL_CLOSED();
    public static final Object INTERRUPTED_SEND = new Symbol("INTERRUPTED_SEND");
    public static final Object INTERRUPTED_RCV = new Symbol("INTERRUPTED_RCV");
    public static final Object DONE_RCV = new Symbol("DONE_RCV");
    public static final Object RESUMING = new Symbol("RESUMING_BY_EB");
    public static final Object POISONED = new Symbol("RESUMING_BY_RCV");
}
