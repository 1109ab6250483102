package app.kvk2;

/**
 * The compare is shown: ageSec is the age of the server's data, ratingCount the rating rows
 * received, cached whether the server answered from its cache.
 */
public final class CompareLoaded extends KvkRoute {
    public final int ageSec;
    public final int ratingCount;
    public final boolean cached;

    public CompareLoaded(int ageSec, int ratingCount, boolean cached) {
        this.ageSec = ageSec;
        this.ratingCount = ratingCount;
        this.cached = cached;
    }
}
