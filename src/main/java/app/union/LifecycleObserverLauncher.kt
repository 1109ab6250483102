package app.union

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import runtime.MessageSink
import app.ui.MainViewModel

internal suspend fun lifecycleObserverLauncher(
    enabled: Boolean,
    owner: LifecycleOwner,
    store: MutableState<R5ApplyState?>,
    viewModel: MainViewModel,
    key: String,
    flowA: MutableState<String?>,
    flowB: MutableState<String?>,
    sink: MessageSink,
) {
    // When disabled, store is cleared and monitoring is skipped.
    if (!enabled) {
        store.value = null
        return
    }

    // Both flags outlive lifecycle restarts, so the "1" and "cross" requests each happen at most
    // once per launch.
    val flagA = Ref.BooleanRef()
    flagA.element = true
    val flagB = Ref.BooleanRef()
    flagB.element = true
    // Monitoring stops below STARTED and restarts on return, suspending until destroyed.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        monitorLoop(
            flag = flagA,
            secondFlag = flagB,
            store = store,
            key = key,
            viewModel = viewModel,
            flowA = flowA,
            flowB = flowB,
            sink = sink,
        )
    }
}
