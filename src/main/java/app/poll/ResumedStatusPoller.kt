/*
 * Binds a StatusPoller to the composable's lifecycle, so polling runs only while the screen is
 * RESUMED and stops when it drops below.
 */
package app.poll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.bootstrap.AppComponents
import app.roster.LoadedState

/** Pauses the entire status poller when the screen is below RESUMED. */
@Composable
internal fun ResumedStatusPoller(
    pid: String,
    activeFlow: MutableState<Boolean>,
    source: AppComponents,
    resultState: MutableState<LoadedState?>,
    lastUpdated: MutableLongState,
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // When any of these keys changes, the running effect is cancelled and a new lifecycle-bound
    // loop starts with the new values.
    LaunchedEffect(
        lifecycleOwner,
        pid,
        activeFlow,
        source,
        resultState,
    ) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // A new poller is built for each RESUMED slice, so every resume starts with the ready
            // check and an immediate fetch.
            StatusPoller(
                pid = pid,
                activeFlow = activeFlow,
                source = source,
                resultState = resultState,
                lastUpdated = lastUpdated,
            ).run()
        }
    }
}
