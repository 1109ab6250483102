/*
 * Refreshes the license repository once and discards any exception, so sync() returns normally.
 */
package app.farm2

import app.update.LicenseRepository

internal class BackgroundSyncTask {
    suspend fun sync() {
        runCatching { LicenseRepository.refresh() }
    }
}
