package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.v_2
import app.license.SessionApiClient

suspend fun lifecycleSyncStarter(lifecycleOwner: v_2, client: SessionApiClient, count: Int) {
    // Syncs only while STARTED; stopping cancels it, and restarting syncs immediately.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { periodicSyncer(client, count) }
}
