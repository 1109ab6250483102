package app.cultivate

import app.license.GameSession
import app.ui.ApiClient
import runtime.MutableState

/**
 * Runs the explore script's status check on the session, then shows the newest egg line and the
 * newest dragon line of the character's log in [eggs] and [dragons], in the current language.
 * A state keeps its text when the log holds no such line.
 */
suspend fun updateExploreStatus(client: ApiClient, session: GameSession, eggs: MutableState<Any?>, dragons: MutableState<Any?>) {
    ExploreStatusPoller(client, session).poll()
    // The status lines come with the session's next log batch.
    client.refreshPlayer(false)
    // Log lines are stamped "HH:mm:ss  text".
    val lines = client.logs.map { it.substringAfter("  ") }
    lines.lastOrNull { it.startsWith("Яйца ") }?.let { eggs.value = localizeLine(it) }
    lines.lastOrNull { it.startsWith("Драконы: ") }?.let { dragons.value = localizeLine(it) }
}

// The first pattern of the explore lines that matches the whole line gives its text; else the line as it is.
private fun localizeLine(line: String): String {
    for (binding in GameTextFormatter.lazyDefaultValue.value as List<*>) {
        binding as MappingBinding
        val match = binding.pattern.matchEntire(line) ?: continue
        return binding.mapper.invoke(match) as String
    }
    return line
}
