package app.esb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ApiClient
import kotlinx.coroutines.CoroutineScope
import runtime.MutableState
import kotlin.coroutines.Continuation

class StatusStarter(
    private val enabled: Boolean,
    private val sid: String,
    private val lifecycle: Lifecycle,
    private val stateOut: MutableState<EsbData>,
    private val api: ApiClient,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        // When polling is disabled or sid is blank, an empty EsbData is published so no stale data
        // stays visible.
        if (enabled && !sid.isBlank()) {
            // Polling runs only while STARTED; stopping cancels it and each restart builds a fresh
            // poller.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val poller = StatusPoller(api, sid, stateOut)

                poller.poll()
            }
        } else {
            stateOut.value = EsbData()
        }
    }
}
