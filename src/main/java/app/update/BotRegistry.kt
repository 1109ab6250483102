package app.update

import app.license.GameCharacter
import app.license.GameSession
import kotlinx.coroutines.flow.StateFlow

/** The engine's sessions and account characters under the names the update manager reads. */
object BotRegistry {
    /** The sessions by owner key, as LicenseRepository last loaded them. */
    val bots: StateFlow<Map<String, GameSession>>
        get() = LicenseRepository.sessionsByKey

    /** The characters of the engine's accounts (/accounts); empty until they are loaded. */
    val servers: StateFlow<List<GameCharacter>>
        get() = LicenseRepository.characters

    /** Loads the account characters again; a failed request throws. */
    suspend fun loadServers() = AccountSyncCoroutine.run()
}
