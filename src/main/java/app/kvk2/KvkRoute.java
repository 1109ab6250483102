package app.kvk2;

/**
 * Where the KvK section stands: ready (ChannelKinds.INSTANCE), switched off (KvkRouteOff),
 * loading the compare (Loading), the compare shown (CompareLoaded) or failed (CompareError).
 */
public abstract class KvkRoute {
}
