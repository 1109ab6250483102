@file:JvmName("HandshakeCheck")

package app.tasks2

import app.resources.LanguageRegistry
import org.json.JSONObject

/**
 * Starts the handshake check (the union_help_answer script) on the player's session; the status to show after
 * "Рукопожатие: ", empty when the player has no session or the start failed.
 */
fun GameState(pid: String): String {
    TasksRunner.startRemoteScript(pid, "union_help_answer", JSONObject()) ?: return ""
    return LanguageRegistry.translate("проверка запущена")
}
