package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v_2
import app.license.SessionApiClient

suspend fun lifecycleCollector(lifecycleOwner: v_2, client: SessionApiClient) {
    // Cancelled below STARTED; each return to STARTED restarts it with an immediate refresh.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { heartbeatLoop(client) }
}
