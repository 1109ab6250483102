// Stand-in for the channel file's shared holder, created once when ChannelKt loads.
package channels;

public final class ChannelKinds {
}
