/*
 * Runs the same StartedBlock each time the owner reaches STARTED and cancels it below that state.
 * await returns only after destruction.
 */
package app.farm2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class StartedStateWaiter(
    private val owner: LifecycleOwner,
    private val value: Int,
) {
    suspend fun await() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, StartedBlock(value))
    }
}
