/*
 * Polls the king war status for a session while the lifecycle is at least STARTED, and publishes
 * each parsed state to GarvaVikPrefs.runState. A poll runs when its scheduled time has passed or
 * when GarvaVikPrefs.enabled is set; a set flag adds refresh=1 and is cleared before the request.
 * A blank session id clears runState and skips polling.
 */
package garvavik

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.license.GameCharacter
import app.ui.ApiClient
import java.net.URLEncoder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun liveStatusLauncher(sessionId: String, lifecycleOwner: LifecycleOwner, api: ApiClient, player: GameCharacter) {
    if (sessionId.isBlank()) {
        GarvaVikPrefs.runState.value = null
        return
    }
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        var nextPollAt = 0L
        GarvaVikPrefs.setEnabled(true)
        while (true) {
            // The loop wakes every second, so a forced poll waits at most about one second.
            if (System.currentTimeMillis() >= nextPollAt || GarvaVikPrefs.enabled.value) {
                val refresh = GarvaVikPrefs.enabled.value
                GarvaVikPrefs.setEnabled(false)
                val path = "/kgai/king_war/status?sid=" + URLEncoder.encode(sessionId, "UTF-8") + (if (refresh) "&refresh=1" else "")
                val state = try {
                    GarvaVikState.parseState(api.fetchStatus(path, 10))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed fetch still yields a state built from the error message, so polling
                    // keeps going.
                    GarvaVikState(e.message ?: "")
                }
                // States are published only while inviteText matches this player's account key.
                if (GarvaVikPrefs.inviteText.value == player.accountKey()) {
                    GarvaVikPrefs.runState.value = state
                    GarvaVikPrefs.timer.record(System.currentTimeMillis())
                }
                // Refreshing states are polled again after 3 s, others after 10 s.
                nextPollAt = System.currentTimeMillis() + if (state.refreshing) 3000 else 10_000
            }
            delay(1000L)
        }
    }
}
