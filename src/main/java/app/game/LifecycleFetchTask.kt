/*
 * Starts GameDataLoader under repeatOnLifecycle at STARTED unless the flags rule it out: it
 * returns at once when disabled with a blank token, or when banner, ad and hint are all off.
 * repeatOnLifecycle reruns the loader each time the owner reaches STARTED, cancels it when the
 * owner drops below, and suspends until the lifecycle is destroyed.
 */
package app.game

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v_2
import app.ui.MainViewModel

suspend fun lifecycleFetchTask(
    isEnabled: Boolean,
    token: String,
    showBanner: Boolean,
    showAd: Boolean,
    showHint: Boolean,
    lifecycleOwner: v_2,
    session: MainViewModel,
    sessionId: String,
    config: PageId,
    callback: GameStateHolder,
    isLoading: Boolean,
    repository: PageStateStore,
    title: String,
    subtitle: String,
    isRefreshing: Boolean,
    isVisible: Boolean,
    message: String,
    url: String,
    listener: DeviceFeatureCache,
    firstTag: String,
    secondTag: String,
) {
    when {
        // Being enabled with a blank token still proceeds; only both conditions together stop
        // here.
        !isEnabled && token.isBlank() -> {
            return
        }

        !showBanner && !showAd && !showHint -> {
            return
        }
    }

    val state = Lifecycle.State.STARTED
    lifecycleOwner.repeatOnLifecycle(state, GameDataLoader(session, sessionId, isEnabled, config, callback, isLoading, repository, title, subtitle, token, isRefreshing, isVisible, message, url, listener, firstTag, secondTag)::invoke)
}
