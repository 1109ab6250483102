/*
 * Repeatedly refreshes alliance page data every three seconds for as long as the repository's
 * state signal and the selected session still agree with the given identifiers. Each pass checks
 * the signal before and after the delay, then the connected status id and the expected user, and
 * after the fetch the license account; any mismatch ends the loop. The fetched response goes to
 * applyVisuals, and only a reported change triggers a save of the stored display on the IO
 * dispatcher.
 */
package app.game

import android.os.SystemClock
import app.core.VisualsReader
import app.license.LicenseManager
import app.ui.MainViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun allianceStatusPoller(
    repository: PageStateStore,
    key: String,
    cacheKey: String,
    session: MainViewModel,
    allianceId: String,
    userId: String,
    config: PageId,
    locale: String,
    region: String,
    listener: DeviceFeatureCache,
    firstTag: String,
    secondTag: String,
    thirdTag: String,
) {
    // Polls while the signal stays active and the session still matches
    while (true) {
        val signal = repository.stateSignal
        val states = repository.sessionStates
        val display = states.get(cacheKey)?.display
        if (!signal.a(SystemClock.elapsedRealtime(), key, display)) {
            return
        }

        delay(3000L)

        val current = states.get(cacheKey)?.display
        // Display is read again after the wait, so a state change during the three-second delay
        // ends polling before any request is made.
        if (!signal.a(SystemClock.elapsedRealtime(), key, current)) {
            return
        }

        val status = session.getSelectedStatus()
        // An absent or disconnected status yields null, which never equals allianceId, so polling
        // stops.
        val id = if (status != null && status.connected) status.id else null
        if (id != allianceId) {
            return
        }

        if (
            VisualsReader.expectedOf(
                key,
                states.get(cacheKey)?.display
            ) != userId
        ) {
            return
        }

        try {
            val url = RequestBuilder.pagePath(
                config,
                allianceId,
                false,
                locale
            )
            val response = session.fetchStatus(url, 30L)
            val currentStatus = session.getSelectedStatus()
            val currentId = if (currentStatus != null && currentStatus.connected) {
                currentStatus.id
            } else null

            val isMatchId = currentId == allianceId

            // The status is checked again after the fetch because the selection can change while
            // the 30-second request is in flight; the license comparison only runs when the id
            // still matches.
            val isSameUserId = isMatchId && LicenseManager.getAccountId(session.container.license) == region

            if (
                !isMatchId ||
                !isSameUserId
            ) {
                return
            }

            val changed = repository.applyVisuals(
                cacheKey,
                key,
                userId,
                allianceId,
                response
            )

            if (changed) {
                val saved = repository.sessionStates.get(cacheKey)?.display
                if (saved != null) {
                    // The save runs only when applyVisuals reported a change and a display is
                    // stored under cacheKey.
                    withContext(Dispatchers.IO) { RepositorySaveJob(listener, config, firstTag, saved, secondTag, thirdTag, null).l(Unit) }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally; any other failure ends
            // polling without a report.
            if (e is CancellationException) throw e

            return
        }
    }
}
