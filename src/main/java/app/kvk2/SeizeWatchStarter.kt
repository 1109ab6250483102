package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel
import runtime.MutableState

// Держит 5-секундный цикл запущенным, пока экран в состоянии STARTED.
class SeizeWatchStarter(
    private val lifecycle: LifecycleOwner,
    private val seizeStates: MutableState<Map<String, KvkAssignment>>,
    private val session: MainViewModel,
    private val targets: List<KvkOvRow>,
    private val resultState: MutableState<SlotWork>
) {
    /**
     * Suspends until the lifecycle is destroyed. Each time it reaches STARTED, a fresh watcher
     * runs, and that watcher is cancelled when the lifecycle drops below STARTED.
     */
    suspend fun start() =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            KvkSeizeWatcher(seizeStates, session, targets, resultState).run()
        }
}
