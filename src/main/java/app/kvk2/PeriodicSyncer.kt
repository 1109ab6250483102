package app.kvk2

import app.license.SessionApiClient
import app.farm2.StateRefresher
import kotlinx.coroutines.delay

suspend fun periodicSyncer(client: SessionApiClient, count: Int) {
    while (true) {
        StateRefresher.refresh(client, count)
        // The pause follows each refresh, so each cycle lasts refresh time plus 10 s.
        delay(10_000L)
    }
}
