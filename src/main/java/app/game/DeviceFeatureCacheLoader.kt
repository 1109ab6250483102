package app.game

import app.ui.MainViewModel
import org.json.JSONObject

/** What a selection loads: the model's characters and the player-file key of the activity's settings. */
class ActionConfig(@JvmField val client: MainViewModel, @JvmField val activity: String)

/**
 * The activity's stored settings of every character, by player id (read from the player files); null for a
 * character with none stored or with text that is no JSON object.
 */
fun DeviceFeatureCacheLoader(config: ActionConfig): Map<String, JSONObject?> {
    val files = config.client.container.files
    return config.client.players.associate { character ->
        character.playerId to runCatching { JSONObject(files.getExtra(character.email, character.playerId, config.activity)) }.getOrNull()
    }
}
