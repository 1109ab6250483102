/*
 * Under Flags.mutex, fetches and parses accounts, resolves duplicates against the character cache,
 * tries syncing players with failures swallowed, then publishes the list to Flags.account.
 */
package app.update

import app.license.BotDataUtils
import app.license.FileSync
import kotlinx.coroutines.sync.withLock

object AccountSyncCoroutine {
    suspend fun run() {
        Flags.mutex.withLock {
            val fetched = BotDataUtils.parseAccounts(Flags.core.getLazyCache().fetch("/accounts", 20L))
            val accounts = FileSync.resolveDuplicates(Flags.core.charCache, fetched)
            runCatching { FileSync.syncPlayers(Flags.core.charCache, accounts) }
            Flags.account.value = accounts
        }
    }
}
