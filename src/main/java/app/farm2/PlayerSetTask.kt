/*
 * Holds the arguments for one FarmManager.sendRecallHome call and passes them through unchanged
 * when invoke runs.
 */
package app.farm2

/**
 * sourceId, items and selected may be null and are forwarded as given.
 */
class PlayerSetTask(
    private val sourceId: String?,
    private val targetId: String,
    private val items: List<Object?>?,
    private val selected: Set<Object?>?,
    private val enabled: Boolean,
) {
    suspend fun invoke() {
        FarmManager.sendRecallHome(
            this.sourceId,
            this.targetId,
            this.items,
            this.selected,
            this.enabled
        )
    }
}
