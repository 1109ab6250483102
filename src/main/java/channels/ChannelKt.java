/*
 * Builds a channel from a requested capacity, a default mask and an overflow policy. First the
 * mask may reset the capacity to 0 and the policy to SUSPEND. Then the capacity selects the kind:
 * a suspending policy gives a BountyItem, and any other policy gives a ConflatedChannel. For
 * example, createChannel(5, 0, DROP_OLDEST) returns ConflatedChannel(5, DROP_OLDEST), and any call
 * with mask 3 returns BountyItem(0).
 */
package channels;

public abstract class ChannelKt {
    public static final ChannelKinds kinds = new ChannelKinds();

    // Bit 0 of mask selects the default capacity, bit 1 the default overflow policy.
    public static BountyItem createChannel(int capacity, int mask, OverflowPolicy onBufferOverflow) {
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int defaultOverflow = mask & 2;
        OverflowPolicy suspend = OverflowPolicy.SUSPEND;
        if (defaultOverflow != 0) {
            onBufferOverflow = suspend;
        }
        BountyItem channel;
        // -2 takes ChannelDefaults.defaultCapacity, and -1 is the conflated case named in the
        // exception below.
        if (capacity != -2) {
            if (capacity != -1) {
                // 0 gives BountyItem(0) when suspending and a one-slot ConflatedChannel otherwise.
                // Integer.MAX_VALUE always gives an unbounded BountyItem, whatever the policy.
                channel = capacity != 0
                        ? capacity != Integer.MAX_VALUE ? onBufferOverflow == suspend ? new BountyItem(capacity, null) : new ConflatedChannel(capacity, onBufferOverflow, null)
                        : new BountyItem(Integer.MAX_VALUE, null) : onBufferOverflow == suspend ? new BountyItem(0, null) : new ConflatedChannel(1, onBufferOverflow, null);
            } else {
                // The conflated case accepts only SUSPEND and then always drops the oldest element
                // from its single slot.
                if (onBufferOverflow != suspend) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                channel = new ConflatedChannel(1, dropOldest, null);
            }
        } else if (onBufferOverflow == suspend) {
            Object marker = BountyItem.marker;
            DismissAction.factory.getClass();
            int defaultCapacity = ChannelDefaults.defaultCapacity;
            channel = new BountyItem(defaultCapacity, null);
        } else {
            channel = new ConflatedChannel(1, onBufferOverflow, null);
        }
        return channel;
    }
}
