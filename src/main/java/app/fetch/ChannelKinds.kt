package app.fetch

import kotlinx.coroutines.flow.Flow

/** A source the collectors read: the flow of its items. */
class ChannelKinds(@JvmField val flow: Flow<Any?>)
