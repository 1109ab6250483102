package app.kvk2

import G.o0
import app.sync.SessionStates
import app.ui.MainViewModel
import kotlinx.coroutines.delay

/**
 * Keeps the kvk-control panel's session states fresh: loads them every five seconds until the
 * coroutine is cancelled.
 */
internal class ControlPollJob(
    private val api: MainViewModel,
    private val busy: o0<Any?>,
    private val reply: o0<Any?>,
    private val error: o0<Any?>,
    private val loadedAt: o0<Any?>,
) {
    suspend fun run() {
        while (true) {
            SessionStates.load(api, busy, reply, error, loadedAt)
            delay(5_000)
        }
    }
}
