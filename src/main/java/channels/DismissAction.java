package channels;

/**
 * The channel type (its receiving side); factory is kotlinx-coroutines' Channel.Factory.
 */
public interface DismissAction extends ChannelReceiver {
    Object factory = kotlinx.coroutines.channels.Channel.Factory;
}
