package app.kvk2;

/**
 * The KvK section is available and idle: the route it starts in and returns to.
 */
public final class ChannelKinds extends KvkRoute {
    public static final ChannelKinds INSTANCE = new ChannelKinds();

    private ChannelKinds() {
    }
}
