/*
 * Bridges a screen effect to a watcher bound to the lifecycle. g runs start() as a coroutine on
 * the continuation it receives. start launches a fresh KvkSeizeWatcher each time the lifecycle
 * reaches STARTED and cancels it when the lifecycle drops below that state.
 */
package app.kvk2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel
import runtime.MutableState
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Держит 5-секундный цикл запущенным, пока экран в состоянии STARTED.
class SeizeWatchStarter(
    private val lifecycle: Lifecycle,
    private val seizeStates: MutableState<Map<String, KvkAssignment>>,
    private val session: MainViewModel,
    private val targets: List<KvkOvRow>,
    private val resultState: MutableState<SlotWork>,
    continuation: L1.d<*>?,
) : U1.e_2 {
    /** Run as the screen's effect block (scope, continuation): start below. */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? =
        (suspend { start() }).startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)

    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so start does not return before
     * then.
     */
    suspend fun start() =
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            KvkSeizeWatcher(seizeStates, session, targets, resultState).run()
        }
}
