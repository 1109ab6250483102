/*
 * A coroutine scope that can also send elements through ChannelSender.
 */
package channels;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelApi extends CoroutineScope, ChannelSender {}
