package app.farm

import app.license.GameCharacter
import app.roster.AccountSyncManager
import app.update.LicenseRepository

/** The engine's account characters as the farmer looks them up by player id. */
object Accounts {
    /** The character with [pid], or null when no account has it. */
    fun find(pid: String): GameCharacter? =
        LicenseRepository.characters.value.firstOrNull { it.playerId == pid }

    /** A character removed from the roster is paused: its farm is kept but not started. */
    fun isPaused(account: GameCharacter): Boolean = AccountSyncManager.isPlayerEnabled(account.playerId)

    /** Whether a connected session of [pid] is running a script already. */
    fun isRunning(pid: String): Boolean =
        LicenseRepository.sessionsByKey.value.values.any { it.playerId == pid && it.connected && it.scriptRunning }
}
