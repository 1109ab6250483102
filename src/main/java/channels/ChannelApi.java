package channels;

import coroutines.CoroutineScope;

/**
 * A coroutine scope that can also send into a channel.
 */
public interface ChannelApi extends CoroutineScope, ChannelSender {}
