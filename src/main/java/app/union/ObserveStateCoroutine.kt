package app.union

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.MainViewModel
import kotlin.jvm.internal.Ref
import runtime.MessageSink
import androidx.compose.runtime.MutableState

/**
 * Polls the union state only while the lifecycle is at least STARTED.
 * Without a connection the loading state is cleared instead.
 */
suspend fun observeStateCoroutine(
    online: Boolean,
    lifecycleOwner: LifecycleOwner,
    loadingState: MutableState<Boolean?>,
    mainViewModel: MainViewModel,
    sid: String,
    unionStateElementMutableState: MutableState<R5ApplyState?>,
    mutableState: MutableState<String>,
    messageSink: MessageSink
): Unit
{
    if (!online)
    {
        loadingState.value = null
        return
    }
    // Kept outside the block so the flags survive each STOP/START restart of that block.
    val firstRun = Ref.BooleanRef()
    firstRun.element = true
    val crossOnce = Ref.BooleanRef()
    crossOnce.element = true
    // Suspends until the lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        monitorLoop(
            firstRun, crossOnce, unionStateElementMutableState, sid,
            mainViewModel, loadingState, mutableState, messageSink
        )
    }
}
