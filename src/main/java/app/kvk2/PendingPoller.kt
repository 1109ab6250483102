package app.kvk2

import app.ui.MainViewModel
import kotlinx.coroutines.delay

// Processes sessions without active pids once per second until none remain.
suspend fun pendingPoller(viewModel: MainViewModel) {
    try {
        while (QueueManager.sessions.isNotEmpty()) {
            delay(1000)
            val now = System.currentTimeMillis()
            // Copies the sessions first so processQueue can modify them during the pass.
            val stale = QueueManager.sessions.toList().filter { it.activePids.isEmpty() }
            stale.forEach {
                runCatching { QueueManager.processQueue(viewModel, it, now) }
            }
        }
    } finally {
        // Reset even on failure or cancellation.
        QueueManager.refreshStarted = false
    }
}
