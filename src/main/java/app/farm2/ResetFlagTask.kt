/*
 * Refreshes the license repository, ignoring any failure, then clears FarmManager.resumePending in
 * every case.
 */
package app.farm2

import app.update.LicenseRepository

class ResetFlagTask {
    suspend fun run() {
        runCatching {
            LicenseRepository.refresh()
        }
        FarmManager.resumePending = false
    }
}
