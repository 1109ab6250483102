// Stand-in for kotlinx-coroutines' Channel interface (receiving side); factory is Channel.Factory.
package channels;

public interface DismissAction extends ChannelReceiver {
    Object factory = kotlinx.coroutines.channels.Channel.Factory;
}
