package app.update

/**
 * One engine server in the server picker: its id (label), measured latency (ms, -1 when it did not
 * answer, null when not measured), and whether it is reconnecting or connected now.
 */
open class ServerEntry(
    @JvmField val id: String,
    @JvmField val latencyMs: Double?,
    @JvmField val reconnecting: Boolean,
    @JvmField val connected: Boolean,
)
