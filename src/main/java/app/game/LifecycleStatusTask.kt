/*
 * Runs allianceStatusPoller under repeatOnLifecycle at STARTED when enabled with a non-blank
 * token, so polling is cancelled whenever the owner leaves STARTED and restarts on return.
 */
package app.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v_2
import app.ui.MainViewModel

suspend fun lifecycleStatusTask(
    isEnabled: Boolean,
    token: String,
    lifecycleOwner: v_2,
    repository: PageStateStore,
    allianceId: String,
    userId: String,
    session: MainViewModel,
    locale: String,
    config: PageId,
    firstTag: String,
    secondTag: String,
    listener: DeviceFeatureCache,
    thirdTag: String,
    fourthTag: String,
    fifthTag: String,
) {
    when {
        !isEnabled -> {
            return
        }

        token.isBlank() -> {
            return
        }
    }

    val state = Lifecycle.State.STARTED
    lifecycleOwner.repeatOnLifecycle(state) {
        // Arguments are passed by position: allianceId becomes the poller's key, userId its
        // cacheKey and token its allianceId.
        allianceStatusPoller(repository, allianceId, userId, session, token, locale, config, firstTag, secondTag, listener, thirdTag, fourthTag, fifthTag)
    }
}
