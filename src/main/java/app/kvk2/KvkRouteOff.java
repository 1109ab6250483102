package app.kvk2;

/**
 * The KvK section is not available.
 */
public final class KvkRouteOff extends KvkRoute {
    public static final KvkRouteOff INSTANCE = new KvkRouteOff();

    private KvkRouteOff() {
    }
}
