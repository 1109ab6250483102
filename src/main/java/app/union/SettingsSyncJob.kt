/*
 * Saves the bot's extra value locally, then, only when sync is enabled, posts a settings action
 * with a timeout of 15.
 */
package app.union

import app.license.PlayerStore
import app.ui.MainViewModel
import org.json.JSONObject

class SettingsSyncJob(
    private val bot: PlayerStore,
    private val sessionId: String,
    private val chatId: String,
    private val botName: String,
    private val value: String,
    private val syncEnabled: Boolean,
    private val apiClient: MainViewModel,
    private val userName: String,
) {
    suspend fun run() {
        bot.setExtra(sessionId, chatId, botName, value)
        if (syncEnabled) {
            // runCatching discards any failure, so a failed post leaves the local save in place
            // and run still returns normally.
            runCatching { apiClient.request(
                "/kgai/r5/apply",
                JSONObject().put("sid", userName).put("action", "settings"),
                15L
            ) }
        }
    }
}
