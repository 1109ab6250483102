package app.update

/**
 * State of the server choice: the stored preference (mode, "auto" or a server label), the server in
 * use and the last one that worked, the server rows, and the status of the link.
 */
class ServerStatus(
    @JvmField val mode: String,
    @JvmField val selectedServer: String,
    @JvmField val lastGoodServer: String,
    @JvmField val servers: ArrayList<ServerEntry>,
    @JvmField val name: String,
    @JvmField val id: String,
    @JvmField val otherId: String?,
    @JvmField val status: String = "",
    @JvmField val refreshedAt: Long = 0L,
    @JvmField val known: Boolean = true,
) {
    constructor(
        chosen: String,
        statusNote: String,
        countLabel: String,
        refreshedAt: Long,
        states: List<ServerEntry>,
        known: Boolean,
    ) : this(chosen, "", "", ArrayList(states), "", chosen, null, countLabel, refreshedAt, known) {
        this.note = statusNote
    }

    @JvmField var note: String = ""
}
