package app.bridge;

/**
 * The result of one read: the bytes (or decoded image) read, and whether the source was busy.
 */
public final class FetchResult {
    public final Object bytes;
    public final boolean busy;

    public FetchResult(Object bytes, boolean busy) {
        this.bytes = bytes;
        this.busy = busy;
    }
}
