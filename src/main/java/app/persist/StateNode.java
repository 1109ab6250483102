package app.persist;

/**
 * A node of the persistent state map: the bit map of its entries, their hashes and the entries.
 */
public final class StateNode {
    public final int bitmap;
    public final long[] hashes;
    public final Object[] entries;

    public StateNode(int bitmap, long[] hashes, Object[] entries) {
        this.bitmap = bitmap;
        this.hashes = hashes;
        this.entries = entries;
    }
}
