package app.update

import app.bootstrap.AppComponents
import kotlinx.coroutines.runBlocking

/**
 * The delayed background refresh that BotHelper.scheduleSession plans on the "bot-bg-refresh"
 * thread: reloads the engine's sessions and the characters of the accounts. A failed refresh
 * is dropped; the next one is planned anew.
 */
class SessionTimerTask(val accountIndex: Int, val id: Long, val core: AppComponents) : Runnable {
    override fun run() {
        runBlocking { LicenseRepository.check() }
    }
}
