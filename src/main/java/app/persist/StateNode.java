package app.persist;

/**
 * One node of a persistent map: the bit map of the keys it holds, their hashes and the entries.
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
