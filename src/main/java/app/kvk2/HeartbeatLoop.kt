package app.kvk2

import app.license.SessionApiClient
import kotlinx.coroutines.delay

suspend fun heartbeatLoop(client: SessionApiClient) {
    SessionManager.refreshSession(client, false)
    while (true) {
        // Owned sessions refresh every 1.2 s, others every 3 s.
        delay(if (SessionManager.isOwnedSession()) 1200L else 3000L)
        SessionManager.refreshSession(client, false)
    }
}
