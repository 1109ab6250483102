package app.kvk2;

/**
 * Where the KvK section stands: ready (ChannelKinds.INSTANCE), switched off (KvkRouteOff), or
 * loading the compare (KvkRouteLoading).
 */
public abstract class KvkRoute {
}
