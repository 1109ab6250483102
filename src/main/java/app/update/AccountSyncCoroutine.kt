package app.update

import app.license.BotDataUtils
import app.license.FileSync
import kotlinx.coroutines.sync.withLock

object AccountSyncCoroutine {
    suspend fun run() {
        // Fetch, duplicate resolution, save and publish run as one step under the shared mutex.
        Flags.mutex.withLock {
            val fetched = BotDataUtils.parseAccounts(Flags.core.lazyCache.fetch("/accounts", 20L))
            val accounts = FileSync.resolveClaimDuplicates(Flags.core.accountStore, fetched)
            // A failed save is ignored; the resolved list is still published.
            runCatching { FileSync.save(Flags.core.accountStore, accounts) }
            Flags.account.value = accounts
        }
    }
}
