package app.ui

import kotlinx.coroutines.delay

suspend fun delayedResetCoroutine(manager: ApiClient) {
    // An error that is already shown stays longer, 25 s instead of 8 s, before it is cleared.
    val delayMs = if (manager.errorShown) 25000L else 8000L
    delay(delayMs)
    manager.showError("")
}
