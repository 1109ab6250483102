package app.ui

suspend fun findRecordCoroutine(manager: ApiClient, text: String, recordName: String) {
    // An unknown record name returns without processing anything.
    val existing = manager.getPlayers().firstOrNull { it.playerId == recordName } ?: return
    val lines = listOf(text)
    manager.processLogs(existing, lines)
}
