/*
 * Runs a PidRefreshLoop for pid only while the lifecycle owner is RESUMED, and starts a new loop
 * on each resume.
 */
package app.tasks2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/** Pauses pid refresh when the screen is below RESUMED. */
@Composable
internal fun RefreshOnResume(pid: String) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // A new owner or pid cancels the current loop and starts one for the new values.
    LaunchedEffect(key1 = lifecycleOwner, key2 = pid) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PidRefreshLoop(pid).run()
        }
    }
}
