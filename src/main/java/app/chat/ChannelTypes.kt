package app.chat

/** The chat modes by channel type number, the reverse of ChannelStore.resolveKind. */
object ChannelTypes {
    /** 4 world, 2 union, 1 server, 3 private, 5 and above an event; "" for any other number. */
    @JvmStatic
    fun typeOf(kind: Int): String = when {
        kind == 4 -> "world"
        kind == 2 -> "union"
        kind == 1 -> "server"
        kind == 3 -> "private"
        kind >= 5 -> "event"
        else -> ""
    }
}
