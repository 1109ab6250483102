package app.kvk2;

/**
 * The compare is loading; force tells whether the server was asked to skip its cache.
 */
public final class KvkRouteLoading extends KvkRoute {
    public final boolean force;

    public KvkRouteLoading(boolean force) {
        this.force = force;
    }
}
