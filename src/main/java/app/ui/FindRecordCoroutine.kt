package app.ui

suspend fun findRecordCoroutine(manager: ApiClient, text: String, recordName: String) {
    // An unknown record name returns without processing anything.
    val existing = manager.getPlayers().firstOrNull { it.playerId == recordName } ?: return
    val lines = listOf(text)
    manager.processLogs(existing, lines)
}

/**
 * The launch block of [findRecordCoroutine] in the form PidLookup builds it: the continuation slot, the model,
 * the line and the player id it is for.
 */
class RaidRepo(completion: kotlin.coroutines.Continuation<Unit>?, private val manager: ApiClient, private val text: String, private val recordName: String) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = findRecordCoroutine(manager, text, recordName)
}
